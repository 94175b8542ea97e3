package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.Collections;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Shared static helpers.
 */
public class CompatUtils {
    public CompatUtils(byte[] marker) {}

    public CompatUtils() {}

    /**
     * Throws an exception for read-only collection operations.
     */
    public static void throwReadOnlyVoid() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Throws an exception for read-only collection operations.
     */
    public static boolean throwReadOnlyCheck() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Throws an exception for read-only collection operations.
     */
    public static boolean throwReadOnlyFlag() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Throws an exception for read-only collection operations.
     */
    public static void throwReadOnlyRemove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    /**
     * Throws an IllegalArgumentException with the given message.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
    
    /**
     * Throws an IllegalStateException with the given message.
     */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
    
    /**
     * Computes hash code for a long value.
     */
    public static int hashLong(long value) {
        return (int)(value ^ (value >>> 32));
    }
    
    /**
     * Throws when the value is zero.
     */
    public static void requireNonZero(int value) {
        if (value == 0) {
            throw null;
        }
    }
    
    /**
     * Sneakily throws an exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
    
    /**
     * Gets the first array in a list.
     */
    public static EntryInfo[] firstArray(List list) {
        return (EntryInfo[]) list.get(0);
    }

    /**
     * Wraps a single element in an unmodifiable list.
     */
    public static List immutableListOf(Object element) {
        Object[] elements = {element};
        ArrayList list = new ArrayList<>(1);
        Object first = elements[0];
        first.getClass();
        list.add(first);
        return Collections.unmodifiableList(list);
    }
    
    /**
     * Closes a ContentProviderClient if it is not null, rethrowing any failure unchanged.
     */
    public static void closeQuietly(ContentProviderClient client) {
        try {
            if (client != null) {
                client.close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Decodes a list of base64 strings.
     */
    public static List<byte[]> decodeBase64List(String[] encoded) {
        List<byte[]> result = new ArrayList<>();
        for (String s : encoded) {
            result.add(android.util.Base64.decode(s, android.util.Base64.DEFAULT));
        }
        return result;
    }
    
    /**
     * Skips to the end of a subtree in an XML parser.
     */
    public static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {
                depth++;
            } else if (eventType == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
    
    /**
     * Gets a drawable from resources.
     */
    public static Drawable getDrawableFromResource(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }
    
    /**
     * Checks if the view has RTL layout.
     */
    public static boolean isRtlLayout(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
    
    /**
     * Gets resource ID from a Graphics Icon.
     */
    public static int getIconResId(Object icon) {
        return ((android.graphics.drawable.Icon) icon).getResId();
    }
    
    /**
     * Gets resource package from a Graphics Icon.
     */
    public static String getIconResPackage(Object icon) {
        return ((android.graphics.drawable.Icon) icon).getResPackage();
    }
    
    /**
     * Gets URI from a Graphics Icon.
     */
    public static android.net.Uri getIconUri(Object icon) {
        return ((android.graphics.drawable.Icon) icon).getUri();
    }
    
    /**
     * Maps a reminder oneof case number to its case index; unknown cases map to 7.
     */
    public static int reminderCaseIndex(int payloadCase) {
        switch (payloadCase) {
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                return 7;
        }
    }

    /**
     * Maps an integer mode code to a PorterDuff mode, or returns the fallback.
     */
    public static PorterDuff.Mode blendModeFromInt(int mode, PorterDuff.Mode fallback) {
        switch (mode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return fallback;
        }
    }
    
    /**
     * Fills in the editor hint text from the nearest ancestor that provides one.
     */
    public static void setHintFromParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection != null && editorInfo.hintText == null) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                if (parent instanceof HintProvider) {
                    editorInfo.hintText = ((HintProvider) parent).getHint();
                    break;
                }
                parent = parent.getParent();
            }
        }
    }
    
    /**
     * Appends an int to a string.
     */
    public static String concatIntAndString(int value, String prefix) {
        return prefix + value; 
    }

    /**
     * Places an object between two strings.
     */
    public static String concatAroundObject(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Concatenates a string, the second object, a string and the first object.
     */
    public static String concatAroundTwoObjects(Object last, Object middle, String prefix, String separator) {
        return prefix + middle + separator + last;
    }
    
    /**
     * Places an int between two strings.
     */
    public static String concatAroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
    
    /**
     * Places a string between two strings.
     */
     public static String concatAroundString(String value, String prefix, String suffix) {
         return prefix + value + suffix;
     }
     
    /**
     * Waits for a future, ignoring interrupts until done, then restores the interrupt flag.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Compare-and-sets a reference field, retrying while the field still holds the expected value.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object obj, Object expect, Object update) {
        do {
            if (updater.compareAndSet(obj, expect, update)) {
                return true;
            }
        } while (updater.get(obj) == expect);
        return false;
    }
    
    /**
     * No-op that consumes a parameter.
     */
    public static void consume(Object o) {
    }
}
