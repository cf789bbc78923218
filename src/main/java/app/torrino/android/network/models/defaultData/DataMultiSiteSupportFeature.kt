package app.torrino.android.network.models.defaultData

class DataMultiSiteSupportFeature {
    // TODO: SOME MULTI-SITE VARIABLES
}
