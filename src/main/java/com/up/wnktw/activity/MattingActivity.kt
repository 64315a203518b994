/*
 * Lets the user build a cut-out picture and save it to the album. In template mode (fromType 0) it
 * shows a template's layers; in picture mode (1 or 2) it shows the picture at urlPath and uploads
 * it so the view model can return a cut-out version. doInit chooses the mode and starts the view
 * model requests, and the observers in doListener turn each reply into views. imageSubsidiary,
 * getBitMap, clearView and fixView rebuild the layer views inside flContent, with ivBg kept at the
 * bottom. currentTransView, the current and committed background beans, bgUrl and currentBg are
 * shared by the adapters, the click handlers and the LiveData observers.
 */
package com.up.wnktw.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callenor.BaseMVVMActivity
import com.callenor.extension.dp2px
import com.callenor.extension.hide
import com.callenor.extension.show
import com.callenor.extension.showPopup
import com.callenor.extension.toast
import com.callenor.inter.OnDialogClickListener
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.data.app.HomeTabBean
import com.data.app.ImageSubsidiaryBean
import com.data.app.TabBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.impl.LoadingPopupView
import com.brivotra.biz.UserBiz
import com.brivotra.extension.showBuyVipDialog
import com.brivotra.manage.RouteLoginAnnotation
import com.up.util.GlideUtil
import com.up.util.UIHandler
import com.up.wnktw.R
import com.up.wnktw.databinding.ActivityMattingBinding
import com.up.wnktw.dialog.MattingExitPop
import com.up.wnktw.utils.InterstitialManage
import com.up.wnktw.utils.PictureSelectorManger
import com.up.wnktw.viewmodel.MattingViewModel
import com.up.wnktw.weiget.MattingFrameLayout
import com.up.wnktw.weiget.TransformativeImageView

/**
 * Implements BitmapClickListener so that every layer view this screen creates reports its delete,
 * copy, flip and replace actions back to click.
 */
@Route(path = "/app/MattingActivity")
@RouteLoginAnnotation(false)
class MattingActivity : BaseMVVMActivity<MattingViewModel, ActivityMattingBinding>(),
    TransformativeImageView.BitmapClickListener {


    /**
     * Selects the mode. 0 previews the template whose id is urlPath; 1 and 2 show the picture at
     * urlPath and are also passed as the upload type. selectPic switches the value to 1 for the
     * rest of the screen's life.
     */
    @Autowired
    @JvmField
    var fromType = 0
    /**
     * Passed unchanged to showBuyVipDialog when the view model refuses saving; the same holds for
     * subValue.
     */
    @Autowired
    @JvmField
    var pageType = 0
    @Autowired
    @JvmField
    var subValue = 0
    /**
     * Injected route argument; doInit stops at once when it is null or blank.
     */
    @Autowired
    @JvmField
    var urlPath:String? = null
    // The template id urlPath holds in template mode; a picked picture later replaces urlPath.
    private var templateId: String? = null
    /**
     * Position of the highlighted tab in tabAdapter; each tab click sets it before
     * notifyDataSetChanged re-binds all rows.
     */
    var currentTab = 0
    /**
     * Bean most recently given to imageSubsidiary, including null from the no-background tile;
     * ivSure copies it into previousImageSubsidiaryBean.
     */
    private var currentImageSubsidiaryBean:ImageSubsidiaryBean? = null
    /**
     * The committed layer set; ivBgClose rebuilds from it when a background url has been
     * committed.
     */
    private var previousImageSubsidiaryBean:ImageSubsidiaryBean? = null
    /**
     * Position of the last clicked background tile; ivSure reads it to commit bgUrl.
     */
    private var currentBg = 0

    /**
     * Created once on first use; upload shows it, and either fileUploadError or getBitMap loading
     * an http result dismisses it.
     */
    private val loading: LoadingPopupView by lazy {
        showPopup().asLoading("图片处理中...")
    }

    override fun getViewBinding(): ActivityMattingBinding {
        return ActivityMattingBinding.inflate(layoutInflater)
    }

    lateinit var currentTransView: TransformativeImageView

    override fun doInit() {
        // Marks the window secure, so the system keeps its contents out of screenshots and
        // non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        // Returning here skips the rest of the setup, including the RecyclerView layout managers
        // and the size label.
        if (urlPath.isNullOrBlank()) {
            "输入的图片错误".toast()
            return
        }
        when (fromType) {
            0-> setTitle("模版预览")
            1-> setTitle("人物抠图")
            2-> setTitle("物品抠图")
        }
        // The category reply arrives through the tabList observer, which then requests the first
        // tab's image list.
        vm?.getModuleCategory()
        currentTransView = binding.photoView
        binding.tvSubmit.text = if (fromType == 0) "选择图片抠图" else "保存到相册"

        if (fromType == 0) {
            // urlPath is kept here because selectPic later overwrites it with a local path.
            templateId = urlPath
            vm?.getModuleImage(urlPath)
        } else {
            // The local picture shows at once while its upload runs; the fileUpload observer then
            // loads new_file_path into the current view.
            getBitMap(urlPath!!,226, binding.photoView,false)
            binding.photoView.setNeedClose(false)
            urlPath?.let { upload(it,fromType) }
        }

        binding.photoView.setBitmapClickListener(this)
        binding.rvTab.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvBg.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Posting waits for layout so the measured sizes are known; a 1080 by 1440 container shows
        // "1080 X 1440".
        binding.flContent.post {
            val width = binding.flContent.measuredWidth
            val height = binding.flContent.measuredHeight
            binding.tvSize.text = width.toString() + " X " + height
        }
        // Hands the title bar's measured height to flContent once layout has run.
        binding.titleBar.post {
            val height = binding.titleBar.measuredHeight
            binding.flContent.setParameter(height)
        }
    }

    override fun doListener() {

        vm?.imageSubsidiary?.observe(this) { data ->
            data ?: return@observe
            imageSubsidiary(data)
        }

        vm?.fileUpload?.observe(this) { data ->
            data?.let {
                // The cut-out goes into whichever view is current when the reply arrives, which is
                // the layer that started the upload unless the user has picked another one since.
                getBitMap(data.new_file_path, 226,  currentTransView,false)
            }
            // The interstitial is shown after every upload reply, including one with null data.
            interstitialManage.show()
        }

        vm?.fileUploadError?.observe(this) {
            loading.dismiss()
        }

        vm?.tabList?.observe(this) { data ->
            vm?.getModuleImageList(data?.getOrNull(0)?.id)
            tabAdapter.submitList(data)
        }

        ClickUtils.expandClickArea(binding.ivBgClose,40)
        // Leaves the background panel without committing. With no committed url the background is
        // cleared; otherwise the committed background and its layer set are restored.
        binding.ivBgClose.setOnClickListener {
            binding.llMatting.show()
            binding.llBg.hide()
            if (bgUrl.isNullOrBlank()) {
                binding.ivBg.setImageDrawable(null)
            } else {
                bgUrl?.let { url -> GlideUtil.load(this@MattingActivity, url, binding.ivBg) }
                imageSubsidiary(previousImageSubsidiaryBean)
            }
        }
        ClickUtils.expandClickArea(binding.ivSure,40)
        // Commits the selected tile's url and the layer set it produced, then returns to the
        // matting panel.
        binding.ivSure.setOnClickListener {
            bgAdapter.items.getOrNull(currentBg)?.let {
                bgUrl = it.url
            }
            previousImageSubsidiaryBean = currentImageSubsidiaryBean
            binding.llMatting.show()
            binding.llBg.hide()
        }

        vm?.tabBean?.observe(this) { data ->
            bgAdapter.submitList(data?.list)
            // The type 1 bean is the no-background tile. It is inserted at position 0 only when
            // the received list has none, so repeated replies never add a second copy.
            val noBackgroundBean = TabBean.TabListBean(0, "0", "0", "0", "0", 1)
            val noBackgroundBeans = bgAdapter.items.filter { it.type == 1}
            if (noBackgroundBeans.isEmpty()) {
                bgAdapter.add(0,noBackgroundBean)
            }
        }

        // flContent reports the layer it brings to the top, and that layer becomes the target for
        // later uploads and actions.
        binding.flContent.topViewListener = object: MattingFrameLayout.TopViewListener {
            override fun onTop(view: TransformativeImageView) {
                currentTransView = view
            }

        }

        binding.llSwitch.setOnClickListener {
            binding.llMatting.hide()
            binding.llBg.show()
        }

        // Adds a new full-size, closable layer on top and makes it current. It then uploads the
        // picked file as type 1, so the cut-out lands in this new layer.
        binding.llAdded.setOnClickListener {
            PictureSelectorManger.getPictureSelectionModel(this).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.getOrNull(0)?.path ?: return
                    val view = TransformativeImageView(this@MattingActivity)
                    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    view.setNeedClose(true)
                    view.setBitmapClickListener(this@MattingActivity)
                    addView(view)
                    currentTransView = view
                    upload(path, 1)
                }

                override fun onCancel() {
                }
            })
        }

        vm?.canSave?.observe(this) { data ->
            if (data!!) {
                val loadingPop = showPopup().asLoading("图片正在保存中...").show()
                // showLine(false) is called on every layer before the container is drawn into a
                // bitmap.
                for (index in 0 until binding.flContent.childCount) {
                    val childAt = binding.flContent.getChildAt(index)
                    if (childAt is TransformativeImageView) {
                        childAt.showLine(false)
                    }
                }
                // The whole flContent, background and all layers, is rendered into one PNG. A null
                // file means nothing was saved, so there is no toast and no record, but the popup
                // is still dismissed.
                val file = ImageUtils.save2Album(ConvertUtils.view2Bitmap(binding.flContent), Bitmap.CompressFormat.PNG)
                if (file != null) {
                    "图片保存成功".toast()
                    vm?.add_matting(file.absolutePath)
                }
                loadingPop.dismiss()
            } else {
                showBuyVipDialog(this, pageType = pageType, subValue = subValue)
            }
        }

        // In template mode this picks a picture. Otherwise a VIP user saves at once, and anyone
        // else waits for the view model's canSave answer in the observer above.
        binding.tvSubmit.setOnClickListener {
            if (fromType == 0) {
                selectPic()
            } else {
                if (UserBiz.isVip()) {
                    val loadingPop = showPopup().asLoading("图片正在保存中...").show()
                    for (index in 0 until binding.flContent.childCount) {
                        val childAt = binding.flContent.getChildAt(index)
                        if (childAt is TransformativeImageView) {
                            childAt.showLine(false)
                        }
                    }
                    val file = ImageUtils.save2Album(ConvertUtils.view2Bitmap(binding.flContent), Bitmap.CompressFormat.PNG)
                    if (file != null) {
                        "图片保存成功".toast()
                        vm?.add_matting(file.absolutePath)
                    }
                    loadingPop.dismiss()
                } else {
                    vm?.canSave(fromType)
                }
            }
        }

        binding.rvTab.adapter = tabAdapter
        // Adds an 8 dp gap to the right of each tab.
        binding.rvTab.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = 8.dp2px()
            }
        })
        binding.rvBg.adapter = bgAdapter
        binding.rvBg.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.right = 8.dp2px()
            }
        })

    }

    private val tabAdapter by lazy {
        object :BaseQuickAdapter<HomeTabBean, QuickViewHolder>() {

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ) = QuickViewHolder(R.layout.item_tab, parent)

            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: HomeTabBean?) {
                item ?: return
                // Rows are re-bound on every tab click, so the background is set or cleared in
                // both branches to keep reused rows correct.
                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                val llLayout = holder.getView<LinearLayout>(R.id.ll_layout)
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                if (currentTab == position) {
                    llLayout.setBackgroundResource(R.drawable.home_tab_bg)
                } else {
                    llLayout.background = null
                }
                when(position) {
                    // Row 0 keeps the image from its layout; other rows load their cover with
                    // corner radius 8.
                    0-> {}
                    else-> GlideUtil.loadCircular(this@MattingActivity, item.cover, ivImage, 8)
                }
                tvTitle.text = item.title
                holder.itemView.setOnClickListener {
                    currentTab = position
                    when(position) {
                        // Tab 0 reloads the template data (when the screen opened on a template)
                        // and removes every layer except the main photo.
                        0-> {
                            vm?.getModuleCategory()
                            vm?.getModuleImage(templateId)
                            binding.ivTheme.show()
                            clearView()
                            binding.ivBg.setImageDrawable(null)
                        }
                        // Tab 1 only loads its list. Every other tab also hides the theme image
                        // and clears the background.
                        1-> {
                            vm?.getModuleImageList(item.id)
                        }
                        else-> {
                            binding.ivTheme.hide()
                            binding.ivBg.setImageDrawable(null)
                            vm?.getModuleImageList(item.id)
                        }
                    }
                    // Re-binds every row so the highlight moves to the tapped tab.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Removes every TransformativeImageView except photoView; any other child of flContent, such
     * as ivBg, stays.
     */
    private fun clearView() {
        // 倒序遍历，避免移除子 View 后下标错位
        for (i in binding.flContent.childCount - 1 downTo 0) {
            val child = binding.flContent.getChildAt(i)
            if (child is TransformativeImageView && child != binding.photoView) {
                binding.flContent.removeView(child)
            }
        }
    }

    /**
     * Committed background url, set only by ivSure.
     */
    private var bgUrl: String? = null
    /**
     * Background tiles come in two kinds by type: 0 is a picture tile 46 by 66 dp with a rounded
     * cover, and any other type is a 66 by 66 dp transparent tile. tvDesc is shown only for type
     * 1.
     */
    private val bgAdapter by lazy {
        object : BaseQuickAdapter<TabBean.TabListBean, QuickViewHolder>() {

            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
                return QuickViewHolder(R.layout.item_tab_bg, parent)
            }

            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: TabBean.TabListBean?) {
                item ?: return
                val ivImage = holder.getView<ImageView>(R.id.iv_image)
                val flBg = holder.getView<View>(R.id.flbg)
                val tvDesc = holder.getView<View>(R.id.tv_desc)
                tvDesc.visibility =  if (item.type != 1) View.GONE else View.VISIBLE
                val layoutParams = flBg.layoutParams
                if (item.type == 0) {
                    GlideUtil.loadCircular(this@MattingActivity, item.cover, ivImage, 4)
                    layoutParams.width = 46.dp2px()
                    layoutParams.height = 66.dp2px()
                } else {
                    layoutParams.width = 66.dp2px()
                    layoutParams.height = 66.dp2px()
                    ivImage.setImageResource(R.drawable.ic_tran)
                }
                flBg.layoutParams = layoutParams
                holder.itemView.setOnClickListener {
                    currentBg = position
                    // A picture tile previews its background at once and clears the layers; the
                    // module image reply then rebuilds them through imageSubsidiary. Any other
                    // tile clears both background and layers.
                    if (item.type == 0) {
                        GlideUtil.load(this@MattingActivity, item.url, binding.ivBg)
                        clearView()
                        vm?.getModuleImage(item.id.toString())
                    } else {
                        binding.ivBg.setImageDrawable(null)
                        imageSubsidiary(null)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the layers from a bean in a fixed order. It records the bean, clears the old layers
     * and loads the background url. It then adds up to two top-aligned layers at width 150, one
     * for sub_url2 and one for sub_url3, in that order. A null bean only clears.
     */
    private fun imageSubsidiary(data: ImageSubsidiaryBean?) {
        currentImageSubsidiaryBean = data
        clearView()
        if (data != null) {
            GlideUtil.load(this, data.url, binding.ivBg)
            if(!data.sub_url2.isNullOrBlank()) {
                val view = TransformativeImageView(this)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.subplotPicture()
                view.setBitmapClickListener(this)
                addView(view)
                getBitMap(data.sub_url2, 150, view,true)
            }
            if(!data.sub_url3.isNullOrBlank()) {
                val view = TransformativeImageView(this)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                view.subplotPicture()
                view.setBitmapClickListener(this)
                addView(view)
                getBitMap(data.sub_url3, 150, view,true)
            }

            // In picture mode photoView keeps the user's cut-out, so sub_url1 is applied to it
            // only in template mode.
            if(!data.sub_url1.isNullOrBlank() && fromType == 0) {
                getBitMap(data.sub_url1, 226, binding.photoView, false)
            }
        }
    }

    /**
     * Makes the reporting layer current first, so replace and any later upload act on it. Types 0,
     * 1, 3 and 4 are handled; any other type only changes the current layer.
     */
    override fun click(transView: TransformativeImageView, type: Int) {
        currentTransView = transView
        when(type) {
            //删除
            0-> {
                //判断父布局是否是ViewGroup
                if (transView.parent is ViewGroup) {
                    val viewGroup = transView.parent as ViewGroup
                    viewGroup.removeView(transView)
                }
            }
            //添加
            1-> {
                val view = TransformativeImageView(this)
                // The copy takes the source layer's layout params and drawable, is closable, and
                // is added on top.
                view.layoutParams = transView.layoutParams
                view.setNeedClose(true)
                view.setBitmapClickListener(this)
                view.setImageDrawable(transView.drawable)
                addView(view)
            }
            //翻转
            3-> {
                transView.overturn()
            }
            //替换
            4-> {
                // The picked picture is uploaded as type 1 and shown in transView, which is now
                // the current view.
                selectPic()
            }
        }
    }

    /**
     * Switches the screen to picture mode and replaces urlPath with the picked local path. A
     * cancelled pick changes nothing.
     */
    private fun selectPic() {
        PictureSelectorManger.getPictureSelectionModel(this).forResult(object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                fromType = 1
                binding.tvSubmit.text = "保存到相册"
                urlPath = result?.getOrNull(0)?.getPath()
                urlPath?.let { upload(it,1) }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Back asks for confirmation; only onConfirm finishes the activity.
     */
    override fun onBackPressed() {
        showPopup().asCustom(MattingExitPop(this, object : OnDialogClickListener {
            override fun onConfirm() {
                finish()
            }

            override fun onCancel() {
            }
        })).show()
    }

    /**
     * Appends the view, so it draws above every earlier child until fixView moves ivBg.
     */
    fun addView(view: TransformativeImageView?) {
        binding.flContent.addView(view)
    }

    /**
     * Shows the loading popup before the request so it covers the whole upload and the loading of
     * its result.
     */
    fun upload(inputUri:String, type:Int) {
        loading.show()
        vm?.upload(inputUri,type)
    }

    /**
     * Created on first use; onDestroy releases it.
     */
    private val interstitialManage by lazy {
        InterstitialManage(this)
    }

    /**
     * Returns at once when res is null and otherwise makes imageView current before the load. On
     * success it waits 500 ms on UIHandler, then places the image: subplot layers go to the top,
     * and others are centred with widthSize. Returning false lets Glide still put the drawable
     * into imageView.
     */
    private fun getBitMap(res:String?, widthSize:Int, imageView:TransformativeImageView, subplot:Boolean = false) {
        res?:return
        currentTransView = imageView
        Glide.with(this).load(res)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    Log.d(TAG, "onLoadFailed: ")
                    // A failed upload result ends the upload's loading popup as a loaded one does.
                    if (res.startsWith("http") && loading.isShow) {
                        loading.dismiss()
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    UIHandler.get().run {
                        this.postDelayed({
                            if (subplot) {
                                imageView.initImgTop()
                            } else {
                                imageView.initImgCenter(widthSize)
                            }
                            // Only http results end the popup. The local preview from doInit
                            // therefore leaves it showing until the uploaded url has loaded.
                            if (res.startsWith("http") && loading.isShow) {
                                loading.dismiss()
                            }
                            fixView()
                        }, 500L)
                    }
                    return false
                }

            })
            .into(imageView)
    }

    /**
     * Removing ivBg and adding it back at index 0 puts it beneath every layer, including layers
     * added after it.
     */
    fun fixView() {
        binding.flContent.removeView(binding.ivBg)
        binding.flContent.addView(binding.ivBg,0)
    }

    /**
     * Releases the interstitial together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        interstitialManage.onDestroy()
    }

}
