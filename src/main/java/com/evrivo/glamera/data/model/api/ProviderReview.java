package com.evrivo.glamera.data.model.api;

/**
 * A client's review of a provider.
 */
public class ProviderReview {
}
