/*
 * Shows the saved scan history as a one-column list, newest first, and opens the result screen for
 * a tapped entry. onCreateView inflates the layout and calls initViews, which observes the view
 * model's history on the view lifecycle and, on every emission, rebuilds the adapter and toggles
 * an empty-state animation. The fragment passes itself to the adapter as the click handler.
 * historyClick then launches ScanningResultActivity with the entry's label and image URI,
 * sometimes after an interstitial ad.
 */
package com.talrevio.plant_identification.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.talrevio.plant_identification.R
import com.talrevio.plant_identification.database.entities.ScanHistory
import com.talrevio.plant_identification.databinding.FragmentIdentifyBinding
import com.talrevio.plant_identification.myApplication.MyApplication
import com.talrevio.plant_identification.ui.activities.MainActivity
import com.talrevio.plant_identification.ui.activities.ScanningResultActivity
import com.talrevio.plant_identification.ui.adapters.HistoryAdapter
import com.talrevio.plant_identification.ui.interfaces.HistoryClick
import com.talrevio.plant_identification.ui.viewModels.HistoryViewModel
import com.talrevio.plant_identification.utils.AdsCounter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment(), HistoryClick {
    lateinit var binding: FragmentIdentifyBinding
    private val TAG = "HistoryActivity"
    /**
     * Scoped to this fragment, so the same view model survives configuration changes of this
     * fragment.
     */
    private val viewModel: HistoryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identify, container, false)

        // Must run after binding is assigned, because the observer and click listener below read
        // binding.
        initViews()

        return binding.root

    }

    fun initViews() {

        viewModel.getHistory().observe(viewLifecycleOwner, Observer { history ->
            val sortedHistory = history.sortedByDescending { it.id }
            // An empty list shows the animation view in place of the list, and any non-empty list
            // hides it again.
            if (sortedHistory.isEmpty()) {
                binding.animationView4.visibility = View.VISIBLE
            } else binding.animationView4.visibility = View.GONE
            Log.d(TAG, "onCreate: ${history.size}")
            binding.historyRv.apply {
                // A fresh adapter is built for every emission, so each database change replaces
                // the whole list.
                adapter = HistoryAdapter(
                    sortedHistory,
                    requireActivity(),
                    requireContext(),
                    this@HistoryFragment
                )
                // A span count of 1 makes the grid a single vertical column.
                layoutManager = GridLayoutManager(
                    requireContext(),
                    1,
                )
            }
        })
        // The cast requires this fragment to be hosted by MainActivity, or a tap throws
        // ClassCastException.
        binding.addPLant.setOnClickListener {
            (activity as MainActivity).checkPermissionToScan()
        }
    }

    /**
     * Called by HistoryAdapter when an entry is tapped. Both branches start the same intent;
     * AdsCounter.showHistoryAd only decides whether the launch goes through the ads manager first.
     */
    override fun historyClick(history: ScanHistory) {
        if (AdsCounter.showHistoryAd()) {

            // The launch is passed as the callback to loadInterstitialAd, so it happens only when
            // the ads manager invokes it.
            MyApplication.mInstance.adsManager.loadInterstitialAd(requireActivity(), false, {
                val intent = Intent(requireContext(), ScanningResultActivity::class.java)
                intent.putExtra("LABEL", history.label)
                intent.putExtra("image_uri", history.imageUri)
                // This shared static flag is set to false before every launch from history.
                ScanningResultActivity.isFromScanning = false
                startActivity(intent)
            })
        } else {
            val intent = Intent(requireContext(), ScanningResultActivity::class.java)
            intent.putExtra("LABEL", history.label)
            intent.putExtra("image_uri", history.imageUri)
            ScanningResultActivity.isFromScanning = false
            startActivity(intent)
        }

    }
}
