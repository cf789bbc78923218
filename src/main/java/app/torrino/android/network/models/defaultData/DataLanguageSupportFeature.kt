package app.torrino.android.network.models.defaultData

class DataLanguageSupportFeature {
    // TODO: SOME LANGUAGE VARIABLES
}
