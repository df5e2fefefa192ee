package org.colos.ejs.library.utils;

/** Plain stand-in for the translation tool: no translations ship with this model. */
public class TranslatorUtil {
}
