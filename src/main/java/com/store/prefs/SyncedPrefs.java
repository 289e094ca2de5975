/*
 * Mirrors one named set of Android shared preferences into a DirPrefs-backed copy kept in a
 * directory on external storage. The constructor checks the external storage state, opens both
 * stores and copies the whole content one way, choosing the direction by comparing timestamps kept
 * under reserved keys. The put and remove methods buffer each change in the editors of both
 * stores. commit then writes them, stamps the time and reopens the stores so later reads see the
 * written data. Getters read the local store first and turn to the external copy only in the cases
 * each one checks.
 */
package com.store.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.store.lib.util.text.StringChecks;

import java.io.File;
import java.util.Map;

public class SyncedPrefs {
	/**
	 * Reserved key for the time of the last commit or clear; puts and removes on it are refused so
	 * callers cannot overwrite it.
	 */
	private static final String timeKey = "t";
	/**
	 * Key stamped with the current time by the constructor; compared instead of the primary key
	 * when writeTime is true.
	 */
	private static final String secondaryTimeKey = "t2";
	private String prefsName = "";
	private String dirName = "";
	private boolean mainProcess = false;
	/**
	 * Set in the constructor from the external storage state: mounted gives readable and writable,
	 * read-only mounted gives readable only, anything else gives neither.
	 */
	private boolean externalReadable = false;
	private boolean externalWritable = false;
	private SharedPreferences prefs = null;
	private PrefsStore externalPrefs = null;
	/**
	 * Editors are created lazily by prepareEditors and kept across commits, so buffered changes
	 * collect until commit.
	 */
	private SharedPreferences.Editor editor = null;
	private PrefsStore.Editor extEditor = null;
	private Context context = null;
	private DirPrefs externalStore = null;
	/**
	 * Holds the constructor's writeTime flag; when true, commit does not stamp the primary time
	 * key, and a newly opened external store fills local instead of being filled from it.
	 */
	private boolean skipTimeWrite = false;
	
	
	/**
	 * When context is null there is no local store and the external store is never opened, so the
	 * store fields stay null.
	 */
	public SyncedPrefs(Context ctx, String dirName, String prefsName, boolean mainProcess, boolean writeTime) {
		this.mainProcess = mainProcess;
		skipTimeWrite = writeTime;
		this.prefsName = prefsName;
		this.dirName = dirName;
		this.context = ctx;
		long thisTime = 0;
		long externalTime = 0;
		
		if(context != null) {
			prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
			thisTime = prefs.getLong(timeKey, 0);
		}
		
		String extState = Environment.getExternalStorageState();
		if(!StringChecks.isEmpty(extState)) {
		    if (extState.equals(Environment.MEDIA_MOUNTED)) {
		    	externalReadable = true;
		    	externalWritable = true;
		    }
		    else if (extState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
		    	externalReadable = true;
		    	externalWritable = false;
		    }
		    else {
		    	externalReadable = false;
		    	externalWritable = false;
		    }
		}
		else {
			externalReadable = false;
	    	externalWritable = false;
		}
		
		// Copy between the local and the external store depending on their timestamps
		if(externalReadable || externalWritable) {
			if(context != null) {
				if(!StringChecks.isEmpty(dirName)) {
					externalStore = openExternalStore(dirName);
					if(externalStore != null) {
						try {
							externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
							externalTime = externalPrefs.getLong(timeKey, 0);
							
							// Primary-key comparison: the newer side overwrites the other, and a
							// tie exports local; for example local 2000 and external 1500 exports
							// local. After each copy the overwritten store is reopened so its
							// handle reflects the written data.
							if(!writeTime) {
								if(thisTime > externalTime) {
									exportPrefs(prefs, externalPrefs);
									externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
								}
								else if(thisTime < externalTime) {
									importPrefs(externalPrefs, prefs);
									prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
								}
								else if(thisTime == externalTime) {
									exportPrefs(prefs, externalPrefs);
									externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
								}
							}
							else {
								// With writeTime set, the secondary keys decide instead, and zero
								// means no stamp yet: local 300 and external 500 exports local,
								// local 0 and external 500 imports, both zero exports.
								thisTime = prefs.getLong(secondaryTimeKey, 0);
								externalTime = externalPrefs.getLong(secondaryTimeKey, 0);
									
								if(thisTime < externalTime && thisTime > 0) {
									exportPrefs(prefs, externalPrefs);
									externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
								}
								else if(thisTime > externalTime && externalTime > 0) {
									importPrefs(externalPrefs, prefs);
									prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
								}
								else if(thisTime == 0 && externalTime > 0) {
									importPrefs(externalPrefs, prefs);
									prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
								}
								else if(externalTime == 0 && thisTime > 0) {
									exportPrefs(prefs, externalPrefs);
									externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
								}
								else if(thisTime == externalTime) {
									exportPrefs(prefs, externalPrefs);
									externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
								}
							}
						}
						catch(Exception e) {}
					}
				}
			}
		}
		// thisTime and externalTime now hold whichever keys were last compared. Both stores get a
		// fresh secondary stamp when those differ or are both zero, except that with writeTime set
		// only the both-zero case stamps; for example writeTime set, local 0 and external 500
		// imports but writes no stamp.
		if(thisTime != externalTime || (thisTime == 0 && externalTime == 0)) {
			long t = System.currentTimeMillis();
			if(!writeTime || (writeTime && (thisTime == 0 && externalTime == 0))) {
				if(prefs != null) {
					SharedPreferences.Editor ed = prefs.edit();
					ed.putLong(secondaryTimeKey, t);
					ed.commit();
				}
				try {
					if(externalPrefs != null) {
						PrefsStore.Editor ed = externalPrefs.edit();
						ed.putLong(secondaryTimeKey, t);
						ed.commit();
					}
				}
				catch(Exception e) {}
			}
		}
	}
	
	/**
	 * Also stores the new DirPrefs in the externalStore field; returns null when no external
	 * storage directory is available.
	 */
	private DirPrefs openExternalStore(String dirName) {
		File dir = ensureDir(dirName);
		DirPrefs store = null;
		if(dir != null) {
			externalStore = new DirPrefs(dir.getAbsolutePath());
			store = externalStore;
		}
		
		return store;
	}
	
	private File ensureDir(String dirName) {
		File dir = null;
		File dumDir = Environment.getExternalStorageDirectory();
		if(dumDir != null) {
			// Path is the external storage root, a separator, then dirName; mkdirs creates any
			// missing parent directories too.
			dir = new File(String.format("%s%s%s", new Object[] {dumDir.getAbsolutePath(), File.separator, dirName}));
			if(!dir.exists())
				dir.mkdirs();
		}
		
		return dir;
	}
	
	/**
	 * Replaces the target's whole content with the source's by clearing first, then copying; only
	 * String, Integer, Long, Float and Boolean values are copied and any other value type is left
	 * out. Nothing changes when either store or the editor is null.
	 */
	private void exportPrefs(SharedPreferences basePref, PrefsStore targetPref) {
		if(basePref != null && targetPref != null) {
			PrefsStore.Editor ded = targetPref.edit();
			if(ded != null) {
				ded.clear();
				Map<String,?> all = basePref.getAll();
				for(Map.Entry<String, ?> en : all.entrySet()) {
					String key = en.getKey();
					Object curVal = en.getValue();
					if(curVal instanceof String)
						ded.putString(key, (String)curVal);
					else if(curVal instanceof Integer)
						ded.putInt(key, (int)curVal);
					else if(curVal instanceof Long)
						ded.putLong(key, (long)curVal);
					else if(curVal instanceof Float)
						ded.putFloat(key, (float)curVal);
					else if(curVal instanceof Boolean)
						ded.putBoolean(key, (boolean)curVal);
				}
				ded.commit();
			}
		}
	}
	
	/**
	 * Same clear-then-copy rule as exportPrefs in the other direction, with the same five
	 * supported value types.
	 */
	private void importPrefs(PrefsStore basePref, SharedPreferences targetPref) {
		if(basePref != null && targetPref != null) {
			SharedPreferences.Editor ded = targetPref.edit();
			if(ded != null) {
				ded.clear();
				Map<String,?> all = basePref.getAll();
				for(Map.Entry<String, ?> en : all.entrySet()) {
					String key = en.getKey();
					Object curVal = en.getValue();
					if(curVal instanceof String)
						ded.putString(key, (String)curVal);
					else if(curVal instanceof Integer)
						ded.putInt(key, (int)curVal);
					else if(curVal instanceof Long)
						ded.putLong(key, (long)curVal);
					else if(curVal instanceof Float)
						ded.putFloat(key, (float)curVal);
					else if(curVal instanceof Boolean)
						ded.putBoolean(key, (boolean)curVal);
				}
				ded.commit();
			}
		}
	}
	
	// Commits pending changes when the external store reports it is not empty
	private boolean ensureRemoteReady() {
		// Returns true only when an external store exists and is empty; a null external store
		// yields false without committing.
		boolean performed = false;
		if(externalPrefs != null) {
			performed = externalPrefs.isEmpty();
			if(!performed) {
				commit();
			}
		}
		return performed;
	}
	
	private void prepareEditors() {
		if(editor == null && prefs != null)
			editor = prefs.edit();
		if(externalWritable && extEditor == null && externalPrefs != null)
			extEditor = externalPrefs.edit();
		// Because this runs before every put and remove, a non-empty external store makes each new
		// change first commit whatever was buffered earlier, stamping the time key.
		ensureRemoteReady();
	}
	
	public void putInt(String key, int value) {
		// Empty keys and the reserved time key are ignored; the value goes into each editor that
		// exists, the external one only when storage is writable, and is written on commit.
		if(!StringChecks.isEmpty(key) && !key.equals(timeKey)) {
			prepareEditors();
			if(editor != null)
				editor.putInt(key, value);
			if(extEditor != null)
				extEditor.putInt(key, value);
		}
	}
	
	public void putLong(String key, long value) {
		if(!StringChecks.isEmpty(key) && !key.equals(timeKey)) {
			prepareEditors();
			if(editor != null)
				editor.putLong(key, value);
			if(extEditor != null)
				extEditor.putLong(key, value);
		}
	}
	
	public void putBoolean(String key, boolean value) {
		if(!StringChecks.isEmpty(key) && !key.equals(timeKey)) {
			prepareEditors();
			if(editor != null)
				editor.putBoolean(key, value);
			if(extEditor != null)
				extEditor.putBoolean(key, value);
		}
	}
	
	public void putFloat(String key, float value) {
		if(!StringChecks.isEmpty(key) && !key.equals(timeKey)) {
			prepareEditors();
			if(editor != null)
				editor.putFloat(key, value);
			if(extEditor != null)
				extEditor.putFloat(key, value);
		}
	}
	
	public void putString(String key, String value) {
		if(!StringChecks.isEmpty(key) && !key.equals(timeKey)) {
			prepareEditors();
			if(editor != null)
				editor.putString(key, value);
			if(extEditor != null)
				extEditor.putString(key, value);
		}
	}
	
	public void remove(String key) {
		// Removal is buffered the same way as puts and is dropped for empty or reserved keys.
		if(!StringChecks.isEmpty(key) && !key.equals(timeKey)) {
			prepareEditors();
			if(editor != null)
				editor.remove(key);
			if(extEditor != null)
				extEditor.remove(key);
		}
	}
	
	/**
	 * Refreshes handles without copying: local is re-fetched only if it was already open, and
	 * external is reopened when storage is mounted, or read-only with an existing external handle.
	 */
	public void reload() {
		if(prefs != null && context != null)
			prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		
		String extState = Environment.getExternalStorageState();
		if(!StringChecks.isEmpty(extState)) {
			if (extState.equals(Environment.MEDIA_MOUNTED)) {
		    	try {
		    		if(externalStore != null)
		    			externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
		    	}
		    	catch(Exception e) {}
		    }
			else if(extState.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && externalPrefs != null) {
				try {
					if(externalStore != null)
						externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
				}
		    	catch(Exception e) {}
			}
		}
	}
	
	/**
	 * Buffers a wipe of both stores and writes the same current time to the primary key on each,
	 * so both sides compare equal; nothing is written until commit.
	 */
	public void clear() {
		prepareEditors();
		long t = System.currentTimeMillis();
		if(editor != null) {
			editor.clear();
			editor.putLong(timeKey, t);
		}
		if(extEditor != null) {
			extEditor.clear();
			extEditor.putLong(timeKey, t);
		}
	}
	
	/**
	 * Returns false if either editor's commit reports failure; a missing editor counts as success.
	 */
	public boolean commit() {
		long t = System.currentTimeMillis();
		boolean success = true;
		if(editor != null) {
			if(!skipTimeWrite && prefs != null)
				editor.putLong(timeKey, t);
			boolean s = editor.commit();
			if(!s)
				success = false;
		}
		
		// Local handle is re-fetched after writing so later reads use the current store.
		if(prefs != null && context != null) {
			prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		}
		
		String extState = Environment.getExternalStorageState();
		if(!StringChecks.isEmpty(extState)) {
			if (extState.equals(Environment.MEDIA_MOUNTED)) {
				// First commit after storage became available: opens the store now, fills it from
				// local unless skipTimeWrite is set (then local is filled from it), and creates
				// the external editor.
				if(externalPrefs == null) {
					DirPrefs storeDir = StringChecks.isEmpty(dirName) ? null : openExternalStore(dirName);
					if(storeDir != null) {
						externalPrefs = storeDir.open(prefsName, Context.MODE_PRIVATE);
						if(!skipTimeWrite)
							exportPrefs(prefs, externalPrefs);
						else
							importPrefs(externalPrefs, prefs);
						extEditor = externalPrefs.edit();
					}
				}
				else {
					if(extEditor != null) {
						boolean s = extEditor.commit();
						if(!s)
							success = false;
					}
				}
		    }
		    
		    // Reopens the external handle after writing; works after the branch above because
		    // openExternalStore has set externalStore.
		    if (extState.equals(Environment.MEDIA_MOUNTED) || (extState.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && externalPrefs != null)) {
		    	try {
		    		if(externalStore != null)
		    			externalPrefs = externalStore.open(prefsName, Context.MODE_PRIVATE);
		    	}
		    	catch(Exception e) {}
		    }
		}
		return success;
	}
	
	/**
	 * Returns the local value unless it is empty, then the external value; an empty string when
	 * neither store has it.
	 */
	public String getString(String key) {
		ensureRemoteReady();
		String ret;
		if(prefs != null) {
			ret = prefs.getString(key, "");
			if(!StringChecks.isEmpty(ret))
				return ret;
		}
		if(externalPrefs != null)
			ret = externalPrefs.getString(key, "");
		else
			ret = "";
		
		return ret;
	}
	
	public int getInt(String key) {
		int val = 0;
		ensureRemoteReady();
		// Unlike getString, the external store is read only when there is no local store, so a
		// missing local key yields 0 rather than the external value.
		if(prefs != null)
			val = prefs.getInt(key, 0);
		else if(externalPrefs != null)
			val = externalPrefs.getInt(key, 0);
		return val;
	}
	
	public long getLong(String key) {
		long val = 0;
		ensureRemoteReady();
		if(prefs != null)
			val = prefs.getLong(key, 0);
		else if(externalPrefs != null)
			val = externalPrefs.getLong(key, 0);
		return val;
	}
	
	public float getFloat(String key) {
		float val = 0;
		ensureRemoteReady();
		if(prefs != null)
			val = prefs.getFloat(key, 0);
		else if(externalPrefs != null)
			val = externalPrefs.getFloat(key, 0);
		return val;
	}
	
	public boolean getBoolean(String key) {
		boolean val = false;
		ensureRemoteReady();
		if(prefs != null)
			val = prefs.getBoolean(key, false);
		else if(externalPrefs != null)
			val = externalPrefs.getBoolean(key, false);
		return val;
	}
	
	/**
	 * Returns null when neither store is open.
	 */
	public Map<String,?> getAll() {
		ensureRemoteReady();
		Map<String, ?> val = null;
		if(prefs != null)
			val = prefs.getAll();
		else if(externalPrefs != null)
			val = externalPrefs.getAll();
		return val;
	}
}
