package app.torrino.android.network.models.userProfile

/**
 * One custom field of the customer; not read by the app.
 */
class MetaData
