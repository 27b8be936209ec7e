// Stand-in for Fresco's animated-gif GifImage (com.facebook.fresco:animated-gif is served, but its decoder
// is native code that can't load here): the GIF's frames are decoded with the JVM's ImageIO and composed
// at their offsets on the logical screen, one picture per frame.
package com.facebook.animated.gif;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;

/**
 * The options argument is ignored, unlike Fresco, which passes its maximum dimension and forced
 * static image to the decoder; each frame is painted over the ones before it, whatever disposal
 * method the GIF names.
 */
public class GifImage {
    private final List<int[]> frames = new ArrayList<>();
    private int width;
    private int height;

    public static GifImage createFromByteBuffer(ByteBuffer buffer, ImageDecodeOptions options) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(bytes)));
            GifImage image = new GifImage();
            IIOMetadataNode screen = (IIOMetadataNode) ((IIOMetadataNode) reader.getStreamMetadata()
                    .getAsTree("javax_imageio_gif_stream_1.0")).getElementsByTagName("LogicalScreenDescriptor").item(0);
            image.width = Integer.parseInt(screen.getAttribute("logicalScreenWidth"));
            image.height = Integer.parseInt(screen.getAttribute("logicalScreenHeight"));
            BufferedImage canvas = new BufferedImage(image.width, image.height, BufferedImage.TYPE_INT_ARGB);
            for (int i = 0, n = reader.getNumImages(true); i < n; i++) {
                IIOMetadataNode at = (IIOMetadataNode) ((IIOMetadataNode) reader.getImageMetadata(i)
                        .getAsTree("javax_imageio_gif_image_1.0")).getElementsByTagName("ImageDescriptor").item(0);
                canvas.getGraphics().drawImage(reader.read(i), Integer.parseInt(at.getAttribute("imageLeftPosition")),
                        Integer.parseInt(at.getAttribute("imageTopPosition")), null);
                image.frames.add(canvas.getRGB(0, 0, image.width, image.height, null, 0, image.width));
            }
            return image;
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a GIF", e);
        }
    }

    public int getFrameCount() {
        return frames.size();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public GifFrame getFrame(int index) {
        return new GifFrame(frames.get(index), width, height);
    }
}
