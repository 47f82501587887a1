// Stand-in for MoEngage Campaigns-core's universal-link click-tracking request payload (not served): type only.
package com.moengage.campaigns.core.internal.model.ulink

class UniversalClickTrackPayload
