/*
 * Hosts the sticker editor screen. onCreateView inflates fragment_editor and builds the binding by
 * hand. onViewCreated creates the PhotoEditor over photoEditorView, wires the tab pagers and
 * buttons, loads content chosen by the navigation args' mode, and may open text edit once. Panels
 * are shown and hidden by flipping visibility and translation, and the back-press callback closes
 * whichever open panel comes first. The binding exists only between onCreateView and
 * onDestroyView. Companion functions outline a bitmap with a tinted copy and compress a sticker
 * into a 512 pixel WebP file under 100 KB.
 */
package stickers.emojis.maker.frg

import adapters.BackgroundPagerAdapter
import adapters.BorderPagerAdapter
import adapters.DrawSizePagerAdapter
import adapters.DrawToolsPagerAdapter
import adapters.TextFontAdapter
import adapters.TextStylePagerAdapter
import android.Manifest
import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.FileProvider
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import clicks.EmojiClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentEditorBinding
import editor.BackgroundSelectListener
import editor.BorderSelectListener
import editor.ButtonAnimatorListener
import editor.ColorChangeListener
import editor.DiscardClickListener
import editor.EditorButtonListener
import editor.EditorClickListener
import app.background.EditorFragmentArgs
import editor.EditorListener
import editor.EditorObserver
import editor.EditorPanelListener
import editor.EditorStartupTask
import editor.EditorToTextEditDirections
import editor.SettingsResultListener
import editor.TabSelectedListener
import handlers.AddPhotoClickListener
import handlers.CancelClickListener
import androidx.viewbinding.ViewBindings
import listeners.ActionObserver
import listeners.CloseClickListener
import listeners.DoneClickListener
import listeners.DrawClickListener
import listeners.PhotoClickListener
import listeners.RedoClickListener
import listeners.SaveClickListener
import listeners.StickersCloseListener
import listeners.StyleObserver
import listeners.TextClickListener
import listeners.ToggleClickListener
import photoeditor.ImageGestureListener
import stickers.emojis.maker.photoeditor.PhotoEditor
import photoeditor.TextGestureListener
import androidx.navigation.fragment.navArgs
import results.ImagePickCallback
import stickers.emojis.R
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.maker.models.ColorModel
import stickers.emojis.maker.models.ColorType
import stickers.emojis.maker.models.DrawStyleViewModel
import stickers.emojis.maker.models.EditorTextStyle
import stickers.emojis.maker.models.FontModel
import stickers.emojis.maker.models.ScreenViewModel
import stickers.emojis.maker.models.TextEditViewModel
import stickers.emojis.maker.models.TextStyleViewModel
import stickers.emojis.maker.models.ViewType
import stickers.emojis.maker.photoeditor.BrushDrawingView
import stickers.emojis.maker.photoeditor.PhotoEditorView
import stickers.emojis.maker.views.ColorSeekBar
import stickers.emojis.maker.views.DrawColorPreview
import stickers.emojis.maker.views.DrawImageDraweeView
import stickers.emojis.maker.views.DrawImageSizePreview
import utils.BitmapUtils
import utils.DrawSizeListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditorFragment : Fragment() {
    /**
     * Created once per view in onViewCreated over photoEditorView and the brush view; the panel
     * methods and listeners use it, and addBorderToBitmap reads it with !!.
     */
    @JvmField
    var photoEditor: PhotoEditor? = null
    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! here, including those
     * in the back-press callback and the draw-size listener, throws NullPointerException outside
     * that window.
     */
    @JvmField
    var binding: FragmentEditorBinding? = null
    /**
     * Set in onCreate only when an activity is attached; the callback getter below throws if it
     * stayed null.
     */
    var backPressedCallback: OnBackPressedCallback? = null
    var drawToolAdapter: DrawToolsPagerAdapter? = null
    var drawSizeAdapter: DrawSizePagerAdapter? = null
    var borderAdapter: TextStylePagerAdapter? = null
    var backgroundAdapter: BackgroundPagerAdapter? = null
    var stickersAdapter: BorderPagerAdapter? = null
    @JvmField
    var startTime: Long = 0
    /**
     * Each mediator is kept so the next setup of its strip can detach it first: borderTabMediator
     * pairs tabLayout with pager, colorTabMediator borderTabLayout with borderPager, bgTabMediator
     * bgTabLayout with bgPager, and drawSizeTabMediator drawTabLayout with drawPager.
     */
    var borderTabMediator: TabLayoutMediator? = null
    var colorTabMediator: TabLayoutMediator? = null
    var bgTabMediator: TabLayoutMediator? = null
    var drawSizeTabMediator: TabLayoutMediator? = null
    @JvmField
    var alertDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Set once text edit has been opened, so a later onViewCreated on this same instance, such as
     * after coming back from that screen, does not navigate there again.
     */
    private var textEditOpened = false

    init {
        // launchWhenStarted defers the body until the fragment is started, which comes after
        // onViewCreated, so viewLifecycleOwner is available and the observer stops with that view
        // lifecycle.
        lifecycleScope.launchWhenStarted {
            val fragment = this@EditorFragment
            fragment.screenLazy.value.screenshot.observe(fragment.viewLifecycleOwner, EditorObserver(fragment, 0))
        }
    }

    /**
     * Parsed from the fragment arguments on first access; mode, uri, sticker and textSticker from
     * it steer every branch of onViewCreated.
     */
    val stateLazy: Lazy<EditorFragmentArgs> =
        navArgs()

    /**
     * The three activityViewModels are shared with other fragments of the same activity, while
     * screenLazy is scoped to this fragment alone.
     */
    val textEditViewModelLazy: Lazy<TextEditViewModel> = activityViewModels()

    val screenLazy: Lazy<ScreenViewModel> = viewModels()

    val textStyleLazy: Lazy<TextStyleViewModel> = activityViewModels()

    val drawStyleLazy: Lazy<DrawStyleViewModel> = activityViewModels()

    @JvmField
    val storagePermission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

    @JvmField
    val pickImageLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission(), ImagePickCallback(this))

    /**
     * requireContext throws before attach, so the first read must happen after the fragment is
     * attached.
     */
    val databaseLazy: Lazy<StickersAppDatabase> = lazy {
        StickersAppDatabase.getInstance(requireContext())
    }

    @JvmField
    val cameraLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.GetContent(), com.applovin.exoplayer2.a.r(this, 6) as androidx.activity.result.ActivityResultCallback<Uri?>)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each id below must exist in the inflated layout; requireChild throws on the first absent
        // one, so renaming or removing a view in the layout fails here.
        val view = inflater.inflate(R.layout.fragment_editor, container, false)

        // Fails with the resource name of the first missing child view
        fun requireChild(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val addBorderBtn = requireChild(R.id.add_border_btn) as MaterialButton
        val addPhotoBtn = requireChild(R.id.add_photo_btn) as MaterialButton
        val addPhotoBtn2 = requireChild(R.id.add_photo_btn2) as MaterialButton
        // Lookups whose result is dropped still enforce that those views exist and have the cast
        // type, since a wrong type throws ClassCastException.
        requireChild(R.id.adss) as LinearLayout
        val backgroundView = requireChild(R.id.backgroundView) as ConstraintLayout
        val bgLine = requireChild(R.id.bg_line)
        val bgPager = requireChild(R.id.bgPager) as ViewPager2
        val bgTabLayout = requireChild(R.id.bg_tab_layout) as TabLayout
        val borderLine = requireChild(R.id.border_line)
        val borderPager = requireChild(R.id.borderPager) as ViewPager2
        val borderTabLayout = requireChild(R.id.border_tab_layout) as TabLayout
        val borderView = requireChild(R.id.borderView) as ConstraintLayout
        requireChild(R.id.bottom_center_image) as ImageView
        val brush = requireChild(R.id.brush) as BrushDrawingView
        val closeBackgroundBtn = requireChild(R.id.closeBackgroundBtn) as ImageView
        val closeBorderBtn = requireChild(R.id.closeBorderBtn) as ImageView
        val closeBtn = requireChild(R.id.closeBtn) as ImageView
        requireChild(R.id.closeDrawBtn) as ImageView
        val closeStickersBtn = requireChild(R.id.closeStickersBtn) as ImageView
        val colorPreview = requireChild(R.id.color_preview) as DrawColorPreview
        val colorSeekBar2 = requireChild(R.id.color_seek_bar2) as ColorSeekBar
        val doneDrawBtn = requireChild(R.id.done_draw_btn) as ImageView
        val drLine = requireChild(R.id.dr_line)
        val drawPager = requireChild(R.id.drawPager) as ViewPager2
        val drawTabLayout = requireChild(R.id.draw_tab_layout) as TabLayout
        requireChild(R.id.drawToolbar) as ConstraintLayout
        val drawView = requireChild(R.id.drawView) as ConstraintLayout
        val edBtnDraw = requireChild(R.id.ed_btn_draw) as MaterialButton
        val edBtnEmoji = requireChild(R.id.ed_btn_emoji) as MaterialButton
        val edBtnText = requireChild(R.id.ed_btn_text) as MaterialButton
        val editorBack = requireChild(R.id.editor_back) as MaterialButton
        val editorButtons = requireChild(R.id.editorButtons) as HorizontalScrollView
        requireChild(R.id.end_center_image) as ImageView
        requireChild(R.id.guideline4) as Guideline
        requireChild(R.id.guideline40) as Guideline
        requireChild(R.id.guideline_50) as Guideline
        requireChild(R.id.guideline_500) as Guideline
        requireChild(R.id.guideline_5550) as Guideline
        val line = requireChild(R.id.line)
        val lockMove = requireChild(R.id.lockMove) as ImageView
        val pager = requireChild(R.id.pager) as ViewPager2
        val photoEditorView = requireChild(R.id.photoEditorView) as PhotoEditorView
        requireChild(R.id.photoEditorView2) as ImageView
        val redoButton = requireChild(R.id.redoButton) as MaterialButton
        requireChild(R.id.redoDrawButton) as MaterialButton
        val saveButton = requireChild(R.id.save_button) as MaterialButton
        val showKeyboard = requireChild(R.id.showKeyboard) as ImageView
        val sizeImagePreview = requireChild(R.id.size_image_preview) as DrawImageSizePreview
        val ssScroll = requireChild(R.id.ss_scroll) as HorizontalScrollView
        requireChild(R.id.start_center_image) as ImageView
        val stickersLine = requireChild(R.id.stickers_line)
        val stickersPager = requireChild(R.id.stickersPager) as ViewPager2
        val stickersTabLayout = requireChild(R.id.stickers_tab_layout) as TabLayout
        val stickersTabLayout2 = requireChild(R.id.stickers_tab_layout2) as MaterialButtonToggleGroup
        val stickersView = requireChild(R.id.stickersView) as ConstraintLayout
        val tabLayout = requireChild(R.id.tab_layout) as TabLayout
        val textEditor = requireChild(R.id.textEditor) as ConstraintLayout
        val toolbar = requireChild(R.id.toolbar) as ConstraintLayout
        requireChild(R.id.top_center_image) as ImageView
        val undoButton = requireChild(R.id.undoButton) as MaterialButton
        requireChild(R.id.undoDrawButton) as MaterialButton

        // The layout root must be a ConstraintLayout; the binding takes it first and then the
        // children in its constructor's positional order, so adding a view means keeping both
        // lists aligned.
        val root = view as ConstraintLayout
        binding = FragmentEditorBinding(
            root, addBorderBtn, addPhotoBtn, addPhotoBtn2,
            backgroundView, bgLine, bgPager, bgTabLayout, borderLine,
            borderPager, borderTabLayout, borderView, brush, closeBackgroundBtn,
            closeBorderBtn, closeBtn, closeStickersBtn, colorPreview, colorSeekBar2,
            doneDrawBtn, drLine, drawPager, drawTabLayout, drawView,
            edBtnDraw, edBtnEmoji, edBtnText, editorBack,
            editorButtons, line, lockMove, pager, photoEditorView,
            redoButton, saveButton, showKeyboard, sizeImagePreview,
            ssScroll, stickersLine, stickersPager, stickersTabLayout, stickersTabLayout2,
            stickersView, tabLayout, textEditor, toolbar,
            undoButton
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, because the fragment itself can
        // outlive its view, for example while on the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding!!.addPhotoBtn.isSelected = true
        binding!!.edBtnDraw.isSelected = true
        binding!!.edBtnEmoji.isSelected = true
        binding!!.edBtnText.isSelected = true
        binding!!.addBorderBtn.isSelected = true

        binding!!.editorBack.setOnClickListener(EditorClickListener(this, 0))

        val context = requireContext()
        // clipTextStickerToImage and brushDrawingView are set on the builder inside run before
        // PhotoEditor(this) receives it, and run yields that new editor.
        photoEditor = PhotoEditor.Builder(binding!!.photoEditorView, context).run {
            clipTextStickerToImage = true
            brushDrawingView = binding!!.brush
            PhotoEditor(this)
        }

        binding!!.lockMove.setOnClickListener(ToggleClickListener(8, this))

        // Assigned before any content is added, because the text sticker branch below calls
        // editorListener.onViewAdded after adding its view.
        photoEditor!!.editorListener = EditorListener(this)

        setupBorderTabs()

        binding!!.showKeyboard.setOnClickListener(EditorPanelListener(this, 1))
        binding!!.closeBtn.setOnClickListener(CloseClickListener(5, this))
        binding!!.tabLayout.addOnTabSelectedListener(TabSelectedListener())
        getTextStyleModel().selectedItem.observe(viewLifecycleOwner, EditorObserver(this, 1))

        binding!!.doneDrawBtn.setOnClickListener(DoneClickListener(this, 9))

        binding!!.colorSeekBar2.setOnColorChangeListener(ColorChangeListener(this))
        // Called on the activity-scoped draw style model before the observer is attached, so
        // StyleObserver starts from the state selectItem(null) leaves rather than from a selection
        // made on an earlier editor screen in the same activity.
        drawStyleLazy.value.selectItem(null)

        drawStyleLazy.value.selectedItem.observe(viewLifecycleOwner, StyleObserver(2, this))

        binding!!.closeBackgroundBtn.setOnClickListener(EditorPanelListener(this, 0))

        backgroundAdapter = BackgroundPagerAdapter(this).also {
            it.listener = BackgroundSelectListener(this)
        }
        binding!!.bgPager.adapter = backgroundAdapter
        // Old tabs are removed and any earlier mediator detached before the new one attaches;
        // attach then builds one tab per adapter page, titled by getPageTitle.
        binding!!.bgTabLayout.removeAllTabs()
        bgTabMediator?.detach()
        bgTabMediator = TabLayoutMediator(
            /* tabLayout = */ binding!!.bgTabLayout,
            /* viewPager = */ binding!!.bgPager,
            /* strategy = */ { tab, position -> tab.text = backgroundAdapter!!.getPageTitle(position) }
        ).also {
            it.attach()
        }

        binding!!.closeBorderBtn.setOnClickListener(EditorButtonListener(this, 0))

        stickersAdapter = BorderPagerAdapter(this).also {
            it.listener = BorderSelectListener(this)
        }
        // This BorderPagerAdapter feeds borderPager and gets its tabs through colorTabMediator,
        // while pager and tabLayout get theirs from setupBorderTabs.
        binding!!.borderPager.adapter = stickersAdapter
        binding!!.borderTabLayout.removeAllTabs()
        colorTabMediator?.detach()
        colorTabMediator = TabLayoutMediator(
            /* tabLayout = */ binding!!.borderTabLayout,
            /* viewPager = */ binding!!.borderPager,
            /* strategy = */ { tab, position -> tab.text = stickersAdapter!!.getPageTitle(position) }
        ).also {
            it.attach()
        }
        setupDrawSizeTabs()

        binding!!.closeStickersBtn.setOnClickListener(StickersCloseListener(8, this))
        // The startup task runs on the IO dispatcher in the view lifecycle scope, so it is
        // cancelled when this view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { EditorStartupTask(this@EditorFragment).run() }
        textEditViewModelLazy.value.action.observe(viewLifecycleOwner, ActionObserver(2, this))

        binding!!.edBtnText.isSelected = true
        binding!!.addPhotoBtn.isSelected = true
        binding!!.addPhotoBtn2.isSelected = true
        binding!!.edBtnEmoji.isSelected = true
        binding!!.edBtnDraw.isSelected = true

        // Undo and redo start disabled on every new view.
        binding!!.undoButton.isEnabled = false
        binding!!.redoButton.isEnabled = false

        // scrollX goes from 1000 to 0 over 1000 ms: the tool strip starts scrolled toward its end,
        // clamped to its largest scroll, and glides back to the first button.
        val objectAnimator =
            ObjectAnimator.ofInt(binding!!.editorButtons, "scrollX", *intArrayOf(1000, 0))
        objectAnimator.setDuration(1000)
        objectAnimator.start()

        binding!!.undoButton.setOnClickListener(EditorClickListener(this, 1))
        binding!!.redoButton.setOnClickListener(RedoClickListener(this, 8))
        binding!!.edBtnEmoji.setOnClickListener(EmojiClickListener(this, 8))

        // Results posted under settings_tag reach SettingsResultListener once this fragment is at
        // least started.
        setFragmentResultListener("settings_tag", SettingsResultListener(this))

        binding!!.addPhotoBtn2.setOnClickListener(AddPhotoClickListener(this, 4))
        binding!!.saveButton.setOnClickListener(SaveClickListener(this, 6))
        binding!!.addPhotoBtn.setOnClickListener(PhotoClickListener(this, 5))
        binding!!.addBorderBtn.setOnClickListener(EditorButtonListener(this, 1))
        binding!!.edBtnDraw.setOnClickListener(DrawClickListener(this, 7))
        binding!!.edBtnText.setOnClickListener(TextClickListener(this, 4))

        // Raw ordinals of the launch mode
        when (getEditorArgs().mode.ordinal) {
            // Ordinal 22 hands the uri straight to addImage; ordinals follow the enum's
            // declaration order, so reordering its entries changes which branch runs.
            22 -> {
                photoEditor?.addImage(getEditorArgs().uri)
            }

            // Ordinals 23, 24 and 26 take outWidth and outHeight from the bitmap options and pass
            // them to addViewToParent as the view's size; a null uri skips the branch.
            23, 24, 26 -> {
                val uri = getEditorArgs().uri
                if (uri != null) {
                    val options = BitmapUtils.getBitmapOptions(requireActivity().contentResolver, uri)
                    val editor = photoEditor
                    if (editor != null) {
                        val outWidth = options.outWidth
                        val outHeight = options.outHeight
                        val type = ViewType.IMAGE
                        val imageView = editor.createView(type) as DrawImageDraweeView
                        imageView.loadImage(uri, editor.context)
                        editor.addedUris.add(uri.toString())
                        // The editor's multi-touch listener gets scaling turned on and an image
                        // gesture listener before it is attached, so pinch and image gestures
                        // reach this view.
                        val touchListener = editor.getMultiTouchListener()
                        touchListener.scaleEnabled = true
                        touchListener.gestureListener = ImageGestureListener(editor)
                        imageView.setOnTouchListener(touchListener)
                        editor.addViewToParent(imageView, type, outWidth, outHeight)
                        // The new view becomes current, sits at z 0 and eases to 95 percent scale
                        // over 500 ms.
                        editor.currentView = imageView
                        imageView.z = 0.0f
                        imageView.animate().scaleX(0.95f).scaleY(0.95f).setDuration(500).start()
                    }
                }
            }

            25 -> {
                // Ordinal 25 loads the stored sticker file and relabels the save button; sticker!!
                // throws NullPointerException if the args carry no sticker.
                photoEditor?.addImage(Uri.parse(getEditorArgs().sticker!!.fileUri))
                binding!!.saveButton.setText(R.string.editor_save)
            }

            else -> {}
        }

        val currentEditor = photoEditor
        if (currentEditor != null) {
            // A text sticker in the args means the current view starts locked and disabled, with
            // the lock icon set just below; without one it is enabled and shows the open lock.
            val locked = getEditorArgs().textSticker != null
            currentEditor.currentView?.isEnabled = !locked
        }

        binding!!.lockMove.setImageResource(
            if (getEditorArgs().textSticker == null)
                R.drawable.lock_open_variant
            else
                R.drawable.lock
        )

        if (getEditorArgs().textSticker != null) {
            val textSticker = getEditorArgs().textSticker
            val stickerSize = BitmapUtils.getStickerSize()
            if (textSticker != null) {
                val directions: EditorToTextEditDirections
                // An id of "0" sends the text edit screen a null style; any other id first
                // rebuilds the sticker's style and its view here.
                if (textSticker.id != "0") {
                    val style = EditorTextStyle()
                    style.setShadowStyle(textSticker.textType, requireContext())
                    val firstLine = textSticker.textList?.get(0)
                    val text: String? = if (firstLine != null) {
                        // Stored text keeps each line break as a backslash followed by n, which
                        // becomes the platform separator, so "Hi\nyou" turns into two lines.
                        // get(0) throws on an empty list, and text is null only when textList is
                        // null.
                        val lineSeparator = System.getProperty("line.separator")!!
                        firstLine.replace("\\n", lineSeparator)
                    } else {
                        null
                    }
                    style.text = text
                    // One color gives a solid ColorModel; two or more give a horizontal gradient
                    // of the first two, and further colors are ignored. Color.parseColor throws
                    // IllegalArgumentException on unrecognised strings, and an empty list leaves
                    // textColor as it was.
                    if (textSticker.fontColors!!.isNotEmpty()) {
                        var colorModel = ColorModel(
                            ColorType.ONE,
                            intArrayOf(Color.parseColor(textSticker.fontColors!![0]))
                        )
                        if (textSticker.fontColors!!.size > 1) {
                            colorModel = ColorModel(
                                ColorType.GRADIENT_HORIZONTAL,
                                intArrayOf(
                                    Color.parseColor(textSticker.fontColors!![0]),
                                    Color.parseColor(textSticker.fontColors!![1])
                                )
                            )
                        }
                        style.textColor = colorModel
                    }
                    val borderSize = textSticker.borderSize
                    // shadowY, shadowX, borderSize, borderColor and shadowColor must all be
                    // present, since each !! throws NullPointerException otherwise; shadowX feeds
                    // style.shadow.
                    style.shadow_y = textSticker.shadowY!!.toFloat()
                    style.shadow = textSticker.shadowX!!.toFloat()
                    style.borderWidth = borderSize!!.toFloat()
                    val type = ColorType.ONE
                    style.borderColor = ColorModel(type, intArrayOf(Color.parseColor(textSticker.borderColor!!)))
                    style.shadowColor = ColorModel(type, intArrayOf(Color.parseColor(textSticker.shadowColor!!)))

                    // Linear search for the font whose lowercased string resource equals the
                    // lowercased fontName, e.g. "Roboto" matches a resource reading "roboto". With
                    // no match or a null fontName, fontIndex ends equal to the list size and the
                    // check below leaves textFont unchanged.
                    var fontIndex = 0
                    for (fontStyle in TextFontAdapter.fontStyles) {
                        val fontName = textSticker.fontName?.lowercase(Locale.ROOT)
                        val styleName = getString(fontStyle.fontText).lowercase(Locale.ROOT)
                        if (fontName.equals(styleName, false)) {
                            break
                        }
                        fontIndex++
                    }
                    val fontStyles = TextFontAdapter.fontStyles
                    if (fontIndex < fontStyles.size) {
                        style.textFont = FontModel(fontStyles[fontIndex])
                    }

                    val uri = Uri.parse(textSticker.imageUri)
                    // fontSize!! throws NullPointerException when the sticker stores no size.
                    style.textSize = textSticker.fontSize!!.toFloat()
                    style.borderWidth = textSticker.borderSize!!.toFloat()

                    val editor = photoEditor
                    if (editor != null) {
                        // Unlike the image branch, the text sticker view is a square of
                        // getStickerSize pixels centred in parentView. It is added directly, then
                        // recorded in addedViews and reported to the editor listener by hand.
                        val textView = editor.createView(ViewType.TEXT_STICKER) as DrawImageDraweeView
                        textView.loadImage(uri, editor.context)
                        editor.addedUris.add(uri.toString())
                        val touchListener = editor.getMultiTouchListener()
                        touchListener.scaleEnabled = true
                        touchListener.gestureListener = TextGestureListener(editor)
                        textView.setOnTouchListener(touchListener)
                        val params = RelativeLayout.LayoutParams(stickerSize, stickerSize)
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
                        editor.parentView.addView(textView, params)
                        val addedViews = editor.addedViews
                        addedViews.add(textView)
                        val listener = editor.editorListener
                        if (listener != null) {
                            addedViews.size
                            listener.onViewAdded()
                        }
                        editor.currentView = textView
                        textView.z = 0.0f
                    }
                    // With the new view current, the style is applied and the helper box cleared;
                    // the view is then disabled, shown as locked, and the toolbar hidden before
                    // navigating.
                    photoEditor?.applyTextStyle(style)
                    photoEditor?.clearHelperBox()
                    photoEditor?.currentView?.isEnabled = false
                    binding!!.lockMove.setImageResource(R.drawable.lock)
                    hideToolbar()
                    directions = EditorToTextEditDirections(style)
                } else {
                    directions = EditorToTextEditDirections(null)
                }
                // Navigation happens at most once per instance and never on a state restore, so
                // rebuilding the view after returning from text edit, or after a configuration
                // change, does not push that screen again.
                if (!textEditOpened && savedInstanceState == null) {
                    textEditOpened = true
                    findNavController().navigate(directions)
                }
            }
        }
    }

    fun setupDrawSizeTabs() {
        // Rebuilds the draw size pager and its tabs; the listener shows sizeImagePreview only
        // while a size control is dragged.
        drawSizeAdapter = DrawSizePagerAdapter(this).also {
            it.listener = object : DrawSizeListener {
                override fun onTrackingStopped() {
                    // The alpha checks avoid starting a new fade when the preview is already at
                    // its target.
                    if (binding!!.sizeImagePreview.alpha != 0.0f) {
                        binding!!.sizeImagePreview.animate().alpha(0.0f)
                            .setDuration(500).start()
                    }
                }

                override fun onSizeChanged(size: Float) {
                    val binding = binding!!
                    // Sizes arrive in dp and are converted to pixels: size 10 on a screen of
                    // density 3.0 gives a 30 pixel draw size.
                    val drawSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, size, resources.displayMetrics
                    )
                    binding.sizeImagePreview.setDrawSize(drawSize)
                }

                override fun onTrackingStarted() {
                    if (binding!!.sizeImagePreview.alpha != 1.0f) {
                        binding!!.sizeImagePreview.animate().alpha(1.0f).setDuration(100)
                            .start()
                    }
                }
            }
        }
        binding!!.drawPager.adapter = drawSizeAdapter
        binding!!.drawTabLayout.removeAllTabs()
        drawSizeTabMediator?.detach()
        drawSizeTabMediator = TabLayoutMediator(
            /* tabLayout = */ binding!!.drawTabLayout,
            /* viewPager = */ binding!!.drawPager,
            /* strategy = */ { tab, position -> tab.text = drawSizeAdapter!!.getPageTitle(position) }
        ).also {
            it.attach()
        }
    }

    fun setupBorderTabs() {
        // Creates a fresh TextStylePagerAdapter on every call, so its pages start over;
        // showTextEditor calls this only when the text editor was not already visible.
        borderAdapter = TextStylePagerAdapter(this)
        binding!!.pager.adapter = borderAdapter
        binding!!.tabLayout.removeAllTabs()
        borderTabMediator?.detach()
        borderTabMediator = TabLayoutMediator(
            /* tabLayout = */ binding!!.tabLayout,
            /* viewPager = */ binding!!.pager,
            /* strategy = */ { tab, position -> tab.text = borderAdapter!!.getPageTitle(position) }
        ).also {
            it.attach()
        }
    }

    fun hideColorBar() {
        // Slides the color bar sideways by color_bar_x pixels; showColorBar moves it back to
        // translation 0.
        val offset: Int = resources.getDimensionPixelSize(R.dimen.color_bar_x)
        val animate = binding!!.colorSeekBar2.animate()
        animate.translationX(offset.toFloat()).start()
    }

    fun closeDrawView() {
        // Undoes the draw layout: shows the toolbar, back and save buttons and lock, hides the
        // draw panel and color bar, and turns drawing mode off in both the brush view and the
        // editor.
        showToolbar()
        binding!!.drawView.visibility = View.GONE
        binding!!.doneDrawBtn.visibility = View.GONE
        binding!!.editorBack.visibility = View.VISIBLE
        binding!!.saveButton.visibility = View.VISIBLE
        hideColorBar()
        binding!!.lockMove.visibility = View.VISIBLE
        photoEditor?.brushDrawingView?.setBrushDrawingMode(false)
        photoEditor?.setDrawingMode(false)
    }

    fun closeStickersView() {
        showToolbar()
        // Parks the panel below its spot at 1.2 times its height, e.g. a 500 pixel panel gets
        // translationY 600, from which showStickersPanel animates it back to 0; a panel never laid
        // out has height 0 and gets no offset.
        binding!!.stickersView.visibility = View.GONE
        val height = binding!!.stickersView.height.toFloat()
        binding!!.stickersView.translationY = 0.2f * height + height
    }

    fun hideTextEditor() {
        // The selected text style is cleared only when the editor was actually open, so calling
        // this while it is hidden changes nothing.
        if (binding!!.textEditor.visibility == View.VISIBLE) {
            binding!!.textEditor.visibility = View.GONE
            getTextStyleModel().selectedItem.value = null
        }
    }

    fun hideToolbar() {
        binding!!.toolbar.visibility = View.GONE
    }

    fun showColorBar() {
        val animate = binding!!.colorSeekBar2.animate()
        animate.setInterpolator(AnticipateOvershootInterpolator()).translationX(0.0f).start()
    }

    fun showTextEditor() {
        hideToolbar()
        if (binding!!.textEditor.visibility != View.VISIBLE) {
            setupBorderTabs()
        }
        binding!!.textEditor.visibility = View.VISIBLE
    }

    fun showDiscardDialog() {
        // The dialog is built only while attached to an activity; without one nothing is shown.
        // Discard goes to DiscardClickListener and Cancel to CancelClickListener.
        val dialog: Dialog? = if (activity != null) {
            val builder = MaterialAlertDialogBuilder(requireContext(), R.style.App_MaterialAlertDialog)
            builder.setTitle(R.string.alert_discard_photo1)
            builder.setMessage(R.string.alert_discard_photo2)
            builder.setPositiveButton(R.string.discard, DiscardClickListener(this))
            builder.setNegativeButton(R.string.cancel, CancelClickListener(1))
            builder.create()
        } else {
            null
        }
        dialog?.show()
    }

    fun showToolbar() {
        binding!!.toolbar.visibility = View.VISIBLE
    }

    /** Slides the stickers panel up from where closeStickersView left it. */
    fun showStickersPanel() {
        hideToolbar()
        binding!!.stickersView.visibility = View.VISIBLE
        binding!!.stickersView.animate().translationY(0f).start()
    }

    /** Closes the open sub panel: stickers, background or border. */
    fun hideSubPanel() {
        // The stickers panel goes through closeStickersView so its offset is reset; the background
        // and border panels are simply hidden.
        if (binding!!.stickersView.visibility == View.VISIBLE) closeStickersView()
        binding!!.backgroundView.visibility = View.GONE
        binding!!.borderView.visibility = View.GONE
        showToolbar()
    }

    // Names the editor's listeners and save tasks call these members by.
    val editorArgs @JvmName("editorArgsProperty") get() = getEditorArgs()
    val args get() = getEditorArgs()
    /**
     * Throws NullPointerException when no activity was attached during onCreate, since the
     * callback is only registered then.
     */
    val callback get() = backPressedCallback!!
    /**
     * Each alias forwards to the member it wraps; removing one breaks any caller that uses that
     * name.
     */
    fun saveStickerFile(bitmap: Bitmap) = saveStickerToCache(this, bitmap)
    fun createSquareSticker(bitmap: Bitmap) = addBorderToBitmap(this, bitmap)
    fun hideStickerPanel() = closeStickersView()
    fun moveColorBarOut() = hideColorBar()
    fun resetColorBarPosition() = showColorBar()
    fun closeDrawMode() = closeDrawView()
    fun updateButton(materialButton: MaterialButton) = animateButton(materialButton)
    fun hideMenus() = hideToolbar()
    fun resetTools() = refreshTools()

    /** Closes every panel, e.g. before the sticker is saved. */
    fun hidePanels() {
        hideSubPanel()
        hideTextEditor()
        // closeDrawView runs only when the draw panel is open, because it also shows the save and
        // back buttons and turns drawing mode off.
        if (binding!!.drawView.visibility == View.VISIBLE) closeDrawView()
    }

    /** Brings the tool strip back to its first state: panels closed, tools shown from the start. */
    fun refreshTools() {
        hidePanels()
        binding!!.editorButtons.visibility = View.VISIBLE
        // Ends at the first button, the same point the startup scroll animation ends at.
        binding!!.editorButtons.smoothScrollTo(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true)
        val activity = activity
        if (activity != null) {
            val dispatcher = activity.onBackPressedDispatcher
            // Bound to this fragment's lifecycle, so it handles back presses only while the
            // fragment is started, and it always consumes them. The first open panel in this order
            // is closed: draw, stickers, background, text editor; with none of these open, the
            // discard dialog appears. The border panel is not checked.
            backPressedCallback = dispatcher.addCallback(this) {
                val binding = binding!!
                if (binding.drawView.visibility == View.VISIBLE) {
                    closeDrawView()
                } else if (binding.stickersView.visibility == View.VISIBLE) {
                    closeStickersView()
                    photoEditor?.clearHelperBox()
                } else if (binding.backgroundView.visibility == View.VISIBLE) {
                    showToolbar()
                    binding.backgroundView.visibility = View.GONE
                } else if (binding.textEditor.visibility != View.VISIBLE) {
                    showDiscardDialog()
                } else {
                    hideTextEditor()
                    photoEditor?.clearHelperBox()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pack_details_menu, menu)
    }

    /**
     * Returning false leaves every menu item to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean { return false
    }

    fun animateButton(materialButton: MaterialButton) {
        // Each call loads a new animator from up_rotate3 and targets it at the given button;
        // ButtonAnimatorListener receives its events.
        val animator: Animator = AnimatorInflater.loadAnimator(requireContext(), R.animator.up_rotate3)
        animator.setTarget(materialButton)
        animator.addListener(ButtonAnimatorListener(materialButton))
        animator.start()
    }

    fun getEditorArgs(): EditorFragmentArgs {
        // Throws if the fragment has no arguments, because navArgs reads them on first access.
        return stateLazy.value
    }

    fun getTextStyleModel(): TextStyleViewModel {
        return textStyleLazy.value
    }

    fun saveBitmapToUri(bitmap: Bitmap): Uri? {
        // Writes the bitmap as PNG to a new TEMP_ file under cacheDir/images and returns a
        // FileProvider uri whose authority is the package name plus ".provider", which must match
        // a provider declared by the app. The input bitmap is recycled on success, so callers must
        // not draw it afterwards; any exception gives null.
        return try {
            val file =
                File(requireContext().cacheDir, "images")
            file.mkdirs()
            val fileInCache = File.createTempFile("TEMP_", ".png", file)
            val outputStream = FileOutputStream(fileInCache)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            outputStream.flush()
            outputStream.close()
            try {
                bitmap.recycle()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", fileInCache)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        /** Read (unused) by the editor's Java listeners. */
        const val defaultMode = 0

        // Draws an enlarged copy tinted with the border color behind the bitmap
        @JvmStatic
        fun addBorderToBitmap(fragment: EditorFragment, bitmap: Bitmap): Bitmap {
            // With a 400 by 200 bitmap and a 16 pixel margin, scaledWidth is 416 and scaledHeight
            // is round(416 / 2.0) = 208; a 200 by 400 bitmap gives 208 by 416. The longer side
            // always becomes the longer original side plus the margin.
            val margin = fragment.resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
            var scaledWidth = Math.max(bitmap.width, bitmap.height) + margin
            val scaledHeight: Int
            if (bitmap.width >= bitmap.height) {
                scaledHeight = Math.round(scaledWidth / (bitmap.width.toFloat() / bitmap.height))
            } else {
                val narrowWidth = Math.round(scaledWidth / (bitmap.height.toFloat() / bitmap.width))
                scaledHeight = scaledWidth
                scaledWidth = narrowWidth
            }
            val scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, false)
            val size = Math.max(scaled.width, scaled.height) * 1
            // The result is a square of the longer scaled side, 416 in the example. The tinted
            // copy lands at (0, 104) and the original at (8, 108), leaving an 8 pixel rim left and
            // right and 4 pixels above and below.
            val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            val paint = Paint()
            val color = fragment.photoEditor!!.borderColor.colors[0]
            // SRC_ATOP with the first border color repaints every drawn pixel of the copy in that
            // color while keeping its alpha, so the copy shows as a solid silhouette; photoEditor
            // must exist and its border colors must not be empty.
            paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            paint.isAntiAlias = true
            paint.isDither = true
            Math.max(bitmap.width, bitmap.height)
            canvas.drawBitmap(
                scaled,
                ((result.width - scaled.width) / 2).toFloat(),
                ((result.height - scaled.height) / 2).toFloat(),
                paint
            )
            canvas.drawBitmap(
                bitmap,
                ((result.width - bitmap.width) / 2).toFloat(),
                ((result.height - bitmap.height) / 2).toFloat(),
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
            return result
        }

        /**
         * Centers the bitmap in a square of its longer side, scales that to 512 by 512, and
         * re-encodes as WebP until it is under 102400 bytes before writing a TEMP_ .webp file
         * under cacheDir/images. It returns null when even the lowest quality is too large, or on
         * any exception or OutOfMemoryError. The input bitmap is not recycled here.
         */
        @JvmStatic
        fun saveStickerToCache(fragment: EditorFragment, bitmap: Bitmap): File? {
            var file: File? = null
            try {
                val width = bitmap.width
                val height = bitmap.height
                val max = Math.max(height, width)
                var stream = ByteArrayOutputStream()
                // ARGB_4444 uses 16 bits per pixel, half of ARGB_8888, at the cost of color
                // precision.
                val squared = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_4444)
                Canvas(squared).drawBitmap(
                    bitmap,
                    ((max - width) / 2).toFloat(),
                    ((max - height) / 2).toFloat(),
                    null
                )
                val scaled = Bitmap.createScaledBitmap(squared, 512, 512, false)
                var quality = 100
                scaled.compress(Bitmap.CompressFormat.WEBP, 100, stream)
                // Lower the quality until the sticker is below 100 KB
                var length = stream.toByteArray().size
                // Quality steps 100, 95, 90 and so on; the test comes before each decrement, so
                // the last try is at 5, at most 19 re-encodings after the first.
                while (length >= 102400 && quality > 5) {
                    stream.close()
                    stream = ByteArrayOutputStream()
                    quality -= 5
                    scaled.compress(Bitmap.CompressFormat.WEBP, quality, stream)
                    length = stream.toByteArray().size
                }
                try {
                    try {
                        squared.recycle()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    scaled.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Still at or above the limit after quality 5: nothing is written and file stays
                // null.
                if (length >= 102400) {
                    stream.close()
                } else {
                    val dir = File(fragment.activity?.cacheDir, "images")
                    dir.mkdirs()
                    val tempFile = File.createTempFile("TEMP_", ".webp", dir)
                    val outputStream = FileOutputStream(tempFile)
                    outputStream.write(stream.toByteArray())
                    try {
                        outputStream.close()
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    file = tempFile
                }
            } catch (e: Exception) {
                // Any Exception or OutOfMemoryError, for example while allocating the square or
                // scaled bitmaps, leaves file null after System.gc() is requested.
                System.gc()
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
                System.gc()
                e.printStackTrace()
            }
            return file
        }
    }
}
