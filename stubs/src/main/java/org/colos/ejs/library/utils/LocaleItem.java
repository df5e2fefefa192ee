package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/** A locale that a model can be shown in, or the default one. Items are equal when their locales are. */
public class LocaleItem {
	private static final LocaleItem DEFAULT_ITEM = new LocaleItem(Locale.ROOT);
	private final Locale locale;

	private LocaleItem(Locale locale) { this.locale = locale; }

	/** "_default_" gives the default item, a name like "es" or "en_US" its locale's item, anything else null. */
	public static LocaleItem getLocaleItem(String name) {
		if ("_default_".equals(name)) return DEFAULT_ITEM;
		Locale locale = Locale.forLanguageTag(name.replace('_','-'));
		return Arrays.asList(Locale.getISOLanguages()).contains(locale.getLanguage()) ? new LocaleItem(locale) : null;
	}

	public boolean isDefaultItem() { return equals(DEFAULT_ITEM); }

	@Override
	public boolean equals(Object other) { return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale); }

	@Override
	public int hashCode() { return locale.hashCode(); }
}
