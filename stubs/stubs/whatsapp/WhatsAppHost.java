// Stand-in for WhatsApp, the host that adds sticker packs (no library): answers the
// com.whatsapp.intent.action.ENABLE_STICKER_PACK intent by reading the named pack from the app's sticker
// ContentProvider as WhatsApp does (metadata, stickers, each sticker file and the tray) and accepts or
// refuses it by WhatsApp's rules; accepted packs answer the whitelist query (WhitelistProvider).
// Under Robolectric a test installs packageInfo() with the shadow PackageManager, registers
// WhitelistProvider for WHITELIST_AUTHORITY and the app's provider with Robolectric.setupContentProvider,
// then passes the started intent to answer() and hands the result back to the activity.
package stubs.whatsapp;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class WhatsAppHost {
    public static final String PACKAGE = "com.whatsapp";
    public static final String ACTION = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
    public static final String WHITELIST_AUTHORITY = "com.whatsapp.provider.sticker_whitelist_check";
    /** authority + "/" + identifier of every pack added. */
    static final Set<String> ADDED = ConcurrentHashMap.newKeySet();

    private WhatsAppHost() {}

    /** WhatsApp as an installed package with its whitelist provider. */
    public static PackageInfo packageInfo() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        // The version name is fixed here, while a real install reports whichever WhatsApp version
        // is on the device.
        info.versionName = "2.24.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.enabled = true;
        ProviderInfo provider = new ProviderInfo();
        provider.authority = WHITELIST_AUTHORITY;
        provider.name = WhitelistProvider.class.getName();
        provider.packageName = PACKAGE;
        provider.exported = true;
        provider.applicationInfo = info.applicationInfo;
        info.providers = new ProviderInfo[] {provider};
        return info;
    }

    public static boolean isAdded(String authority, String identifier) {
        return ADDED.contains(authority + "/" + identifier);
    }

    /** RESULT_OK when the pack was added; else RESULT_CANCELED with the reason in "validation_error". */
    public static Instrumentation.ActivityResult answer(Context context, Intent intent) {
        String id = intent.getStringExtra("sticker_pack_id");
        String authority = intent.getStringExtra("sticker_pack_authority");
        try {
            if (!ACTION.equals(intent.getAction()) || id == null || authority == null) throw new IllegalArgumentException("not a sticker pack intent");
            validate(context.getContentResolver(), authority, id);
            ADDED.add(authority + "/" + id);
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent());
        } catch (Exception e) {
            return new Instrumentation.ActivityResult(Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", String.valueOf(e.getMessage())));
        }
    }

    private static void validate(ContentResolver resolver, String authority, String id) throws IOException {
        Uri base = new Uri.Builder().scheme("content").authority(authority).build();
        String tray;
        boolean animated;
        try (Cursor c = resolver.query(base.buildUpon().appendPath("metadata").appendPath(id).build(), null, null, null, null)) {
            if (c == null || !c.moveToFirst()) throw new IllegalArgumentException("pack not found: " + id);
            check(id.equals(c.getString(c.getColumnIndexOrThrow("sticker_pack_identifier"))), "identifier differs");
            checkText(c.getString(c.getColumnIndexOrThrow("sticker_pack_name")), "name");
            checkText(c.getString(c.getColumnIndexOrThrow("sticker_pack_publisher")), "publisher");
            tray = c.getString(c.getColumnIndexOrThrow("sticker_pack_icon"));
            checkText(tray, "tray image");
            animated = c.getInt(c.getColumnIndexOrThrow("animated_sticker_pack")) == 1;
        }
        int[] traySize = size(read(resolver, base, id, tray, 50 * 1024));
        check(traySize[0] >= 24 && traySize[0] <= 512 && traySize[1] >= 24 && traySize[1] <= 512, "tray image must be 24 to 512 px");
        try (Cursor c = resolver.query(base.buildUpon().appendPath("stickers").appendPath(id).build(), null, null, null, null)) {
            check(c != null && c.getCount() >= 3 && c.getCount() <= 30, "a pack has 3 to 30 stickers");
            while (c.moveToNext()) {
                String file = c.getString(c.getColumnIndexOrThrow("sticker_file_name"));
                String emojis = c.getString(c.getColumnIndexOrThrow("sticker_emoji"));
                check(emojis == null || emojis.isEmpty() || emojis.split(",").length <= 3, "at most 3 emojis: " + file);
                // Only byte count, pixel size and WebP format are checked for each sticker, so an
                // animated sticker's length and frame timing go unchecked here, while WhatsApp
                // also limits those.
                byte[] bytes = read(resolver, base, id, file, animated ? 500 * 1024 : 100 * 1024);
                int[] size = size(bytes);
                check(size[2] == 1, "sticker must be WebP: " + file);
                check(size[0] == 512 && size[1] == 512, "sticker must be 512x512: " + file);
            }
        }
    }

    private static byte[] read(ContentResolver resolver, Uri base, String id, String file, int limit) throws IOException {
        Uri uri = base.buildUpon().appendPath("stickers_asset").appendPath(id).appendPath(file).build();
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) throw new IOException("cannot open " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            check(out.size() > 0 && out.size() <= limit, file + " must be 1 to " + limit + " bytes");
            return out.toByteArray();
        }
    }

    /** {width, height, 1 if WebP else 0} from a PNG or WebP header. */
    static int[] size(byte[] b) {
        if (b.length > 24 && b[0] == (byte) 0x89 && b[1] == 'P') return new int[] {be(b, 16), be(b, 20), 0};
        if (b.length > 30 && b[0] == 'R' && b[8] == 'W') {
            String chunk = new String(b, 12, 4);
            if (chunk.equals("VP8 ")) return new int[] {le(b, 26, 2) & 0x3FFF, le(b, 28, 2) & 0x3FFF, 1};
            if (chunk.equals("VP8L")) {
                int bits = le(b, 21, 4);
                return new int[] {(bits & 0x3FFF) + 1, ((bits >> 14) & 0x3FFF) + 1, 1};
            }
            if (chunk.equals("VP8X")) return new int[] {le(b, 24, 3) + 1, le(b, 27, 3) + 1, 1};
        }
        throw new IllegalArgumentException("not a PNG or WebP image");
    }

    private static int be(byte[] b, int at) {
        return ((b[at] & 0xFF) << 24) | ((b[at + 1] & 0xFF) << 16) | ((b[at + 2] & 0xFF) << 8) | (b[at + 3] & 0xFF);
    }

    private static int le(byte[] b, int at, int n) {
        int v = 0;
        for (int i = n - 1; i >= 0; i--) v = (v << 8) | (b[at + i] & 0xFF);
        return v;
    }

    private static void checkText(String s, String what) {
        check(s != null && !s.isEmpty() && s.length() <= 128, what + " must be 1 to 128 characters");
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw new IllegalArgumentException(message);
    }
}
