package com.dalsaria.ralrerix.hades.dispatch.report;

/**
 * The reporter that the host hands HadesManager.
 */
public interface Reporter {
}
