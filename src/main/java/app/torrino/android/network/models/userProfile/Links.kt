package app.torrino.android.network.models.userProfile

/**
 * Link relations of the customer; not read by the app.
 */
class Links
