/*
 * Defines a key-value preference store with typed getters that fall back to a caller-given
 * default, whole-content and membership queries, an Editor whose put, remove and clear calls end
 * in a commit that reports success, and registration of listeners told which key changed.
 */
package com.store.prefs;

import java.util.Map;

public interface PrefsStore {

	/**
	 * Each setter returns the Editor so several changes can be chained before one commit.
	 */
	public static interface Editor {
		public Editor putString(String key, String value);
		public Editor putInt(String key, int value);
		public Editor putFloat(String key, float value);		
		public Editor putLong(String key, long value);
		public Editor putBoolean(String key, boolean value);
		
		public boolean commit();
		public Editor clear();
		public Editor remove(String key);
	}
	
	public static interface ChangeListener {
		public void onChanged(PrefsStore store, String key);
	}
	
	public String getString(String key, String defVal);
	public int getInt(String key, int defVal);
	public long getLong(String key, long defVal);
	public float getFloat(String key, float defVal);
	public boolean getBoolean(String key, boolean defVal);
	
	public Map<String, ?> getAll();
	public boolean contains(String key);
	
	public Editor edit();
	
	public boolean isEmpty();
	
	public void registerListener(ChangeListener l);
	public void unregisterListener(ChangeListener l);
}
