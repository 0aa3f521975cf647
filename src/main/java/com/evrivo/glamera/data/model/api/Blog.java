package com.evrivo.glamera.data.model.api;

/**
 * A blog post shown on the home tab.
 */
public class Blog {
}
