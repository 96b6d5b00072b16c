/*
 * Reads, writes and removes values in Android SharedPreferences files opened through the context
 * from AppContext. Each method without InFile in its name passes defaultPrefsName to its InFile
 * counterpart, so those methods all share one file, and every InFile method opens its file through
 * getPreferences. Each write uses a fresh editor. Serializable objects are kept as Base64 text of
 * their Java serialized bytes, so getSerializableInFile can only decode what putSerializableInFile
 * wrote.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * The utils for reading, writing and removing user preferences.
 */
public final class SharedPrefs {


    /**
     * Public and mutable: reassigning it sends every later default-file read and write to another
     * file, while values already saved stay in the previous one.
     */
    public static String defaultPrefsName = "Preferences";

    /**
     * Gets the value of the key from the default SharedPrefs
     */
    public static int getInt(String key, int defValue) {
        return getIntInFile(defaultPrefsName, key, defValue);
    }

    public static int getIntInFile(String filename, String key, int defValue) {
        // Returns defValue when the key is absent; SharedPreferences.getInt throws
        // ClassCastException if the key holds a value of another type.
        return getPreferences(filename).getInt(key, defValue);
    }

    /**
     * Gets the value of the key from the default SharedPrefs
     */
    public static long getLong(String key, long defValue) {
        return getLongInFile(defaultPrefsName, key, defValue);
    }

    public static long getLongInFile(String filename, String key, long defValue) {
        return getPreferences(filename).getLong(key, defValue);
    }

    /**
     * Gets the value of the key from the default SharedPrefs
     */
    @TargetApi(8)
    public static <C extends Serializable> C getSerializable(final String key, C defValue) {
        return getSerializableInFile(defaultPrefsName, key, defValue);
    }

    @TargetApi(8)
    public static <C extends Serializable> C getSerializableInFile(final String filename,
            final String key, C defValue) {
        SharedPreferences sp = getPreferences(filename);


        // A missing key yields null, and the method then returns defValue at the end without
        // opening any stream.
        String base64String = sp.getString(key, null);

        if (base64String != null) {
            // falls back to the default value when decoding fails
            C data = defValue;
            ByteArrayInputStream bais = null;
            ObjectInputStream ois = null;

            try {
                // Turns the stored text back into bytes and Base64-decodes them, reversing
                // putSerializableInFile; malformed text makes decode throw
                // IllegalArgumentException, which the catch below handles.
                byte[] base64bytes = base64String.getBytes();
                byte[] bytes = Base64.decode(base64bytes, Base64.DEFAULT);

                bais = new ByteArrayInputStream(bytes);
                ois = new ObjectInputStream(bais);

                // Because of erasure the cast is unchecked here, so an object of a different class
                // is returned as is and fails only where the caller uses it as C.
                data = (C) ois.readObject();
            } catch (Exception ex) {
                // Catching Exception covers the Base64 error, a corrupt stream and
                // ClassNotFoundException when the stored class cannot be loaded; each is only
                // logged.
                Log.e("Abase", ex.getMessage());
            } finally {
                // The streams are closed on both paths, and a close error is only logged so it
                // cannot replace the value being returned.
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                        Log.e("Abase", e.getMessage());
                    }
                }

                if (bais != null) {
                    try {
                        bais.close();
                    } catch (IOException e) {
                        Log.e("Abase", e.getMessage());
                    }
                }
            }
            return data;
        }

        return defValue;
    }

    /**
     * Gets the value of the key from the default SharedPrefs
     */
    public static String getString(final String key, final String defValue) {
        return getStringInFile(defaultPrefsName, key, defValue);
    }

    public static String getStringInFile(final String filename, final String key,
            final String defValue) {
        return getPreferences(filename).getString(key, defValue);
    }

    public static boolean getBooleanInFile(final String filename, final String key,
            boolean defValue) {
        return getPreferences(filename).getBoolean(key, defValue);
    }


    /**
     * Gets the value of the key from the default SharedPrefs
     */
    public static boolean getBoolean(final String key, boolean defValue) {
        return getBooleanInFile(defaultPrefsName, key, defValue);
    }

    public static SharedPreferences getPreferences(final String filename) {
        // Each call asks AppContext for a context; Android hands back the same SharedPreferences
        // instance for the same file name within a process, so repeated lookups are cheap.
        Context context = AppContext.getContext();

        return context.getSharedPreferences(filename, (Context.MODE_PRIVATE | 4));
    }



    /**
     * Puts an integer to the default SharedPrefs
     */
    public static void putInt(String key, int value) {
        putIntInFile(defaultPrefsName, key, value);
    }

    /**
     * Puts a long to the default SharedPrefs
     */
    public static void putLong(String key, long value) {
        putLongInFile(defaultPrefsName, key, value);
    }

    /**
     * Puts a serializable to the default SharedPrefs
     */
    @TargetApi(8)
    public static <C extends Serializable> void putSerializable(final String key, final C value) {
        putSerializableInFile(defaultPrefsName, key, value);
    }

    /**
     * Puts a String to the default SharedPrefs
     */
    public static void putString(final String key, final String value) {
        putStringInFile(defaultPrefsName, key, value);
    }

    /**
     * Puts an integer to the given SharedPrefs file
     */
    public static void putIntInFile(String filename, String key, int value) {
        // When ActivityLauncher2Compat.isApi(9) is true the change is saved with apply(), which
        // updates memory at once and writes to disk in the background without a result; otherwise
        // commit() writes synchronously and returns a success flag that is ignored here.
        if (ActivityLauncher2Compat.isApi(9)) {
            getPreferences(filename).edit().putInt(key, value).apply();
        } else {
            getPreferences(filename).edit().putInt(key, value).commit();
        }
    }

    /**
     * Puts a long to the given SharedPrefs file
     */
    public static void putLongInFile(String filename, String key, long value) {
        if (ActivityLauncher2Compat.isApi(9)) {
            getPreferences(filename).edit().putLong(key, value).apply();
        } else {
            getPreferences(filename).edit().putLong(key, value).commit();
        }
    }

    /**
     * Puts a serializable to the given SharedPrefs file
     */
    @TargetApi(8)
    public static <C extends Serializable> void putSerializableInFile(final String filename,
            final String key, C value) {
        OutputStream baos = null;
        ObjectOutputStream oos = null;

        try {
            // Serializes into memory; value and every object it references must be Serializable,
            // otherwise writeObject throws NotSerializableException, which is an IOException.
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);

            oos.writeObject(value);

            byte[] bytes = ((ByteArrayOutputStream) baos).toByteArray();

            // Base64 turns the binary stream into text that putString can hold; DEFAULT may insert
            // line breaks, which Base64.decode on the read side accepts.
            byte[] base64bytes = Base64.encode(bytes, Base64.DEFAULT);
            String base64String = new String(base64bytes);


            if (ActivityLauncher2Compat.isApi(9)) {
                getPreferences(filename).edit().putString(key, base64String).apply();
            } else {
                getPreferences(filename).edit().putString(key, base64String).commit();
            }

        } catch (IOException ex) {
            Log.e("Abase", ex.getMessage());
            // Unlike the read side, a serialization failure is rethrown unchecked after logging,
            // so nothing is stored and the caller sees the error.
            throw new RuntimeException(ex);
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    Log.e("Abase", e.getMessage());
                }
            }

            if (baos != null) {
                try {
                    ((ByteArrayOutputStream) baos).close();
                } catch (IOException e) {
                    Log.e("Abase", e.getMessage());
                }
            }
        }
    }

    /**
     * Puts a String to the given SharedPrefs file
     */
    public static void putStringInFile(final String filename, final String key, final String value) {
        // Same apply-or-commit choice as putIntInFile; a null value is passed straight to the
        // editor's putString.
        if (ActivityLauncher2Compat.isApi(9)) {
            getPreferences(filename).edit().putString(key, value).apply();
        } else {
            getPreferences(filename).edit().putString(key, value).commit();
        }
    }

    public static void putBooleanInFile(final String filename, final String key,
            final boolean value) {
        if (ActivityLauncher2Compat.isApi(9)) {
            getPreferences(filename).edit().putBoolean(key, value).apply();
        } else {
            getPreferences(filename).edit().putBoolean(key, value).commit();
        }
    }


    /**
     * Puts a boolean to the default SharedPrefs
     */
    public static void putBoolean(String key, boolean value) {
        putBooleanInFile(defaultPrefsName, key, value);
    }

    public static void remove(String key) {
        removeInFile(defaultPrefsName, key);
    }

    /**
     * Removing a key that is not present leaves the file's contents unchanged.
     */
    public static void removeInFile(String filename, String key) {
        if (ActivityLauncher2Compat.isApi(9)) {
            getPreferences(filename).edit().remove(key).apply();
        } else {
            getPreferences(filename).edit().remove(key).commit();
        }
    }
}
