/*
 * Shows a three-plan subscription screen (weekly, monthly, yearly), highlights the chosen plan and
 * starts a purchase for it through ViewModelPremium. onCreate reads the launch extras, wires the
 * click listeners, paints the initial selection and then observes the product list, whose prices
 * fill the cards as they arrive. The field selected is the shared state: card clicks write it and
 * updateUi repaints from it, and the subscribe button reads it to pick a SKU. When the observed
 * list reports a plan as not purchasable, the screen records premium in TinyDB and jumps to
 * HomeActivity. Cancel and back close the screen, first opening HomeActivity only when the launch
 * extras mark the splash or permission flow.
 */
package com.example.magnifyingglass.views.activities.subscription

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import com.example.magnifyingglass.R
import com.example.magnifyingglass.databinding.ActivitySubscriptionBinding
import com.example.magnifyingglass.subscription.ViewModelPremium
import com.example.magnifyingglass.utilz.TinyDB
import com.example.magnifyingglass.utilz.enableEdgeToEdge
import com.example.magnifyingglass.utilz.onSingleClick
import com.example.magnifyingglass.utilz.setInsets
import com.example.magnifyingglass.views.activities.baseactivity.BaseActivity
import com.example.magnifyingglass.views.activities.home.HomeActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubscriptionActivity : BaseActivity() {
    /**
     * Inflated lazily on first access, which happens in onCreate before setContentView, so every
     * later use shares this one view tree.
     */
    private val binding by lazy { ActivitySubscriptionBinding.inflate(layoutInflater) }
    /**
     * Plan index: 0 weekly, 1 monthly, 2 yearly. The subscribe handler sends every value other
     * than 0 or 1 to the yearly SKU.
     */
    private var selected = 0
    /**
     * These ids are both matched against item.sku when prices arrive and passed to getBySkuId when
     * subscribing, so each must equal the product id the view model reports.
     */
    private val monthlySkuId = "sku_monthly"
    private val weeklySkuId = "sku_weekly"
    private val yearlySkuId = "sku_yearly"
    private val tinyDB by lazy { TinyDB(this) }
    private val premiumViewModel: ViewModelPremium by viewModel()
    /**
     * Together with permissionCheck, this decides whether leaving this screen should open
     * HomeActivity or just return to the caller.
     */
    private var splashCheck = ""
    private var permissionCheck = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.enableEdgeToEdge(binding.root)
        setContentView(binding.root)
        setInsets(binding.root)
        // Kotlin's toString on a null String? gives "null", so a missing extra becomes that text
        // rather than null, and the later equality checks simply fail.
        permissionCheck = intent.extras?.getString("PERMISSION").toString()
        splashCheck = intent.extras?.getString("SPLASH").toString()
        listeners()
        // Paints the default weekly highlight before any card is tapped.
        updateUi(selected)
        observePrices()
    }

    override fun pickGalleryImage() {}

    private fun observePrices(){
        // The observer is tied to this activity's lifecycle, and each emission is the full list of
        // products, handled item by item.
        premiumViewModel.subSkuDetailsModelListLiveData.observe(this){
            // A plan that can no longer be purchased is already owned: mark premium and leave
            for(item in it){
                Log.d("Price",item.toString())
                when(item.sku){
                    weeklySkuId ->{
                        // The suffix is appended to the store's price text, so a price of "4.99"
                        // is shown as "4.99/-".
                        binding.tvPriceWeekly.text = item.price + "/-"
                        if(!item.canPurchase){
                            tinyDB.putBoolean("isPurchased",true)
                            goToMain()
                        }
                    }
                    monthlySkuId ->{
                        binding.tvPriceMonthly.text = item.price + "/-"
                        if(!item.canPurchase){
                            tinyDB.putBoolean("isPurchased",true)
                            goToMain()
                        }
                    }
                    yearlySkuId ->{
                        binding.tvPriceYearly.text = item.price + "/-"
                        if(!item.canPurchase){
                            tinyDB.putBoolean("isPurchased",true)
                            goToMain()
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishing right after the start removes this screen from the back stack, so back from Home
     * does not return here.
     */
    private fun goToMain(){
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun listeners() {
        // Without this movement method, links inside tvDetails' text would render but not respond
        // to taps.
        binding.tvDetails.movementMethod = LinkMovementMethod.getInstance()
        // Each card both stores its index, for the subscribe button, and repaints all three cards.
        binding.weeklyPlan.setOnClickListener {
            selected = 0
            updateUi(0)
        }
        binding.monthlyPlan.setOnClickListener {
            selected = 1
            updateUi(1)
        }
        binding.yearlyPlan.setOnClickListener {
            selected = 2
            updateUi(2)
        }
        binding.cancel.setOnClickListener {
            // Only when the screen was entered from the splash or permission flow is Home started;
            // otherwise finishing falls back to whatever activity launched this one.
            if(splashCheck == "fromSplash" || permissionCheck == "fromPermission") {
                startActivity(Intent(this, HomeActivity::class.java))
            }
            finish()
        }
        // Resolves the selected plan's product from the view model. If no details exist yet for
        // that SKU, getBySkuId yields null and the tap does nothing.
        binding.btnSubscribe.onSingleClick {
            when(selected){
                0->{
                    val sub = premiumViewModel.getBySkuId(weeklySkuId)
                    if(sub != null){
                        premiumViewModel.makePurchase(this, sub)
                    }
                }
                1->{
                    val sub = premiumViewModel.getBySkuId(monthlySkuId)
                    if(sub != null){
                        premiumViewModel.makePurchase(this, sub)
                    }
                }
                else->{
                    val sub = premiumViewModel.getBySkuId(yearlySkuId)
                    if(sub != null){
                        premiumViewModel.makePurchase(this, sub)
                    }
                }
            }
        }
    }

    /**
     * The chosen card gets selected_card_sub and sub_color text on its title, price and subtitle,
     * while the other two get the unselected drawable and black text. A value outside 0 to 2
     * matches no branch and leaves the cards unchanged.
     */
    private fun updateUi(selectPositionOptopn: Int) {
        when (selectPositionOptopn) {
            0 -> {
                binding.weeklyPlan.setBackgroundResource(R.drawable.selected_card_sub)
                binding.monthlyPlan.setBackgroundResource(R.drawable.card_subscription_unselected)
                binding.yearlyPlan.setBackgroundResource(R.drawable.card_subscription_unselected)
                binding.tvweekly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvPriceWeekly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvSubTextWeekly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvMonthly.setTextColor(resources.getColor(R.color.black))
                binding.tvPriceMonthly.setTextColor(resources.getColor(R.color.black))
                binding.tvSubTextMonthly.setTextColor(resources.getColor(R.color.black))
                binding.tvYearly.setTextColor(resources.getColor(R.color.black))
                binding.tvPriceYearly.setTextColor(resources.getColor(R.color.black))
                binding.tvSubTextYearly.setTextColor(resources.getColor(R.color.black))
            }
            1 -> {
                binding.monthlyPlan.setBackgroundResource(R.drawable.selected_card_sub)
                binding.weeklyPlan.setBackgroundResource(R.drawable.card_subscription_unselected)
                binding.yearlyPlan.setBackgroundResource(R.drawable.card_subscription_unselected)
                binding.tvweekly.setTextColor(resources.getColor(R.color.black))
                binding.tvPriceWeekly.setTextColor(resources.getColor(R.color.black))
                binding.tvSubTextWeekly.setTextColor(resources.getColor(R.color.black))
                binding.tvMonthly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvPriceMonthly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvSubTextMonthly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvYearly.setTextColor(resources.getColor(R.color.black))
                binding.tvPriceYearly.setTextColor(resources.getColor(R.color.black))
                binding.tvSubTextYearly.setTextColor(resources.getColor(R.color.black))
            }
            2 -> {
                binding.yearlyPlan.setBackgroundResource(R.drawable.selected_card_sub)
                binding.weeklyPlan.setBackgroundResource(R.drawable.card_subscription_unselected)
                binding.monthlyPlan.setBackgroundResource(R.drawable.card_subscription_unselected)
                binding.tvweekly.setTextColor(resources.getColor(R.color.black))
                binding.tvPriceWeekly.setTextColor(resources.getColor(R.color.black))
                binding.tvSubTextWeekly.setTextColor(resources.getColor(R.color.black))
                binding.tvYearly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvPriceYearly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvSubTextYearly.setTextColor(resources.getColor(R.color.sub_color))
                binding.tvMonthly.setTextColor(resources.getColor(R.color.black))
                binding.tvPriceMonthly.setTextColor(resources.getColor(R.color.black))
                binding.tvSubTextMonthly.setTextColor(resources.getColor(R.color.black))
            }
        }
    }

    /**
     * Mirrors the cancel button, so back and cancel lead to the same place for the same launch
     * extras.
     */
    override fun onBackPressed() {
        if(splashCheck == "fromSplash" || permissionCheck == "fromPermission") {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        finish()
    }
}
