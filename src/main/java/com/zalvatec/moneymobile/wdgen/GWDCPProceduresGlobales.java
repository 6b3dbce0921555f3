package com.zalvatec.moneymobile.wdgen;

/**
 * Procedures globales
 */
class GWDCPProceduresGlobales
		extends
		fr.pcsoft.wdjava.core.application.WDCollProcAndroid {
}
