package org.colos.ejs.library.utils;

/** Plain stand-in for video capture of the view: no capture device is used. */
public class VideoUtilClass {
}
