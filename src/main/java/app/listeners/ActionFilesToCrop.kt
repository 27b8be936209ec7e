// The files-to-crop directions under the name FilesImageSelector uses.
package app.listeners

/**
 * ActionFilesToCropArgs is used unchanged; the alias declares no type.
 */
typealias ActionFilesToCrop = ActionFilesToCropArgs
