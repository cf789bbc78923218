package app.torrino.android.network.models.defaultData

/**
 * The site's taxonomies as listed in the default data; the app reads none of its fields.
 */
class Taxonomie
