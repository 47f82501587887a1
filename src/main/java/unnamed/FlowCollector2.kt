package unnamed

/** The app-event collector under the name ObserveActivityFlowJob uses. */
typealias FlowCollector2 = FinishAffinityCollector
