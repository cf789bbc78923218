package app.torrino.android.network.models.defaultData

class DataWhiteLabelFeature {
    // TODO: SOME WHITE LABELS VARIABLES
}
