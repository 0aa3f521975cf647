package com.evrivo.glamera.data.remote;

/**
 * General app data (ads, about, contact, cities, areas, countries, branches, notification settings).
 * Placeholder on the data branch so that the repositories taking it compile; the general-data
 * branch holds its endpoints.
 */
public interface GeneralServices {
}
