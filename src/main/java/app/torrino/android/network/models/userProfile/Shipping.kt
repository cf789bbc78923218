package app.torrino.android.network.models.userProfile

/**
 * The customer's shipping address; not read by the app.
 */
class Shipping
