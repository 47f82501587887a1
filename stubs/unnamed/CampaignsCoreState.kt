// Stand-in for MoEngage Campaigns-core's module state (not served): whether the module is initialised.
package unnamed

object CampaignsCoreState {
    @Volatile
    var isInitialised: Boolean = false
}
