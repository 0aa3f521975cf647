package com.evrivo.glamera.data.model.api;

import org.parceler.Parcel;

/**
 * A service included in a package.
 */
@Parcel
public class PackageService {
}
