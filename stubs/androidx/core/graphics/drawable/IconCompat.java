// Stand-in for androidx.core.graphics.drawable.IconCompat: an icon by type (-1 platform Icon,
// 2 resource, 4 uri, 6 adaptive uri) with its data in obj1 and its resource id.
package androidx.core.graphics.drawable;

public final class IconCompat {
    public final int type;
    /** The platform Icon (type -1), the resource package (type 2) or the uri string (4, 6). */
    public Object obj1;
    public int resId;

    public IconCompat(int type) {
        this.type = type;
    }

    public static IconCompat createWithResource(String resPackage, int resId) {
        IconCompat icon = new IconCompat(2);
        icon.obj1 = resPackage;
        icon.resId = resId;
        return icon;
    }

    public int getResId() {
        if (type == -1) {
            return ((android.graphics.drawable.Icon) obj1).getResId();
        }
        // Types other than -1 return resId here (0 unless it was set); the library's IconCompat
        // throws IllegalStateException for types other than a resource.
        return resId;
    }
}
