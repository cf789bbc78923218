package app.torrino.android.network.models.defaultData

/**
 * A page of the site as listed in the default data; the app reads none of its fields.
 */
class pages
