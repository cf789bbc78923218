package app.torrino.android.network.models.defaultData

class DataPreventScreenShotFeature {
    // TODO: SOME SCREENSHOT VARIABLES
}
