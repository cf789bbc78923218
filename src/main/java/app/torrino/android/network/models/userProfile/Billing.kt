package app.torrino.android.network.models.userProfile

/**
 * The customer's billing address; not read by the app.
 */
class Billing
