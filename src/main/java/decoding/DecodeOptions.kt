// The GIF decoder's options are Fresco's ImageDecodeOptions.
package decoding

/**
 * Instances still come from ImageDecodeOptions.newBuilder() or defaults(), as with the class
 * itself.
 */
typealias DecodeOptions = com.facebook.imagepipeline.common.ImageDecodeOptions
