/*
 * Reads the bundled asset brush/contents.json as UTF-8 into a string and parses it as a JSON
 * array, returning null when no parse succeeds.
 */
package stickers.emojis.util2;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import org.json.JSONArray;

public final class BrushCatalogLoader {

    public static JSONArray loadBrushCatalog(final Context context) throws IOException {
        // A missing asset makes open throw IOException, which reaches the caller instead of
        // producing null.
        final InputStream stream = context.getAssets().open("brush/contents.json");

        String json;
        try {
            final Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            // A read error is swallowed, so whatever text was read up to that point is still
            // parsed, and the stream is closed in every case.
            try {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (Exception ignored) {
            } finally {
                try {
                    stream.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            json = writer.toString();
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }

        // The array may be preceded by up to nine characters; try each start offset in turn.
        for (int i = 0; i < 10; i++) {
            // With a three-character prefix, offsets 0 to 2 typically fail and offset 3 parses; a
            // string shorter than i makes substring throw, which the catch absorbs.
            try {
                final JSONArray array = new JSONArray(json.substring(i));
                return array;
            } catch (final Exception ignored) {
            }
        }
        return null;
    }
}
