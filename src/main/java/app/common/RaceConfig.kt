package app.common

/**
 * The branding parameters of the race this app presents (see app.network.BrandingParametersProvider).
 */
class RaceConfig(val parameters: Map<String, String>)
