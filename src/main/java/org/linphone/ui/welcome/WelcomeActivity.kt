/*
 * Runs the first-start welcome flow as a ViewPager2 of PAGES fragments with a dots indicator. A
 * page-change callback switches the next button's label and the skip button's visibility for the
 * last page. Next advances one page, or on the last page leaves the flow, as skip does at any
 * time. goToAssistant records that the first start is over, opens the assistant and finishes this
 * activity.
 */
package org.linphone.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.OnboardingBinding
import layouts.PageOneFragment
import layouts.PageThreeFragment
import layouts.PageTwoFragment
import org.linphone.LinphoneApplication.Companion.corePreferences
import org.linphone.R
import org.linphone.core.tools.Log
import org.linphone.ui.assistant.AssistantActivity

/**
 * The welcome pages shown on the first start without an account: a pager of three pages with its
 * dots; next goes to the following page, and on the last page, like skip, to the assistant.
 */
class WelcomeActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "[Welcome Activity]"
        /**
         * The page count is shared by the adapter, the last-page check in the callback and the
         * next button's bound.
         */
        private const val PAGES = 3
    }

    lateinit var binding: OnboardingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity)
        binding.lifecycleOwner = this

        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = PAGES

            // Position 2 is the only one that reaches the else branch, since getItemCount limits
            // positions to 0 through 2.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> PageOneFragment()
                1 -> PageTwoFragment()
                else -> PageThreeFragment()
            }
        }
        binding.dotsIndicator.attachTo(binding.pager)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Log.i("$TAG Current page is [$position]")
                // The last page offers to start; INVISIBLE keeps the skip button's space.
                if (position == PAGES - 1) {
                    binding.nextButton.text = getString(R.string.welcome_start)
                    binding.skipButton.visibility = View.INVISIBLE
                } else {
                    binding.nextButton.text = getString(R.string.welcome_next)
                    binding.skipButton.visibility = View.VISIBLE
                }
            }
        })

        binding.setNextClickListener {
            // Next moves from page 0 to 1 and from 1 to 2; on page 2, which is PAGES - 1, it
            // leaves for the assistant instead.
            if (binding.pager.currentItem < PAGES - 1) {
                binding.pager.currentItem = binding.pager.currentItem + 1
            } else {
                goToAssistant()
            }
        }
        binding.setSkipClickListener {
            goToAssistant()
        }
    }

    private fun goToAssistant() {
        Log.i("$TAG Leaving the welcome pages for the assistant")
        // The flag is cleared before the assistant starts, so it is already false whichever way
        // the flow is left.
        corePreferences.firstStart = false
        startActivity(Intent(this, AssistantActivity::class.java))
        // finish removes this activity from the back stack, so back from the assistant does not
        // return to the welcome pages.
        finish()
    }
}
