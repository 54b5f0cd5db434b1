package app.zenrevex.ui.simulator

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.zenrevex.databinding.FragmentSimulatorBinding

/**
 * The simulator tab: tapping the microphone opens the recording screen, asking for the microphone
 * permission first when it is not granted.
 */
class SimulatorFragment : Fragment() {

    private var _binding: FragmentSimulatorBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    // Registered before the fragment is created, as the result API requires; a refusal leaves
    // the user on this tab.
    private val requestRecordAudio =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) openRecording()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSimulatorBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Checked on every tap, because the permission can be revoked while the fragment lives.
        binding.frameClick.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED
            ) {
                openRecording()
            } else {
                // The answer arrives in requestRecordAudio, and a grant opens the recording screen
                // without a second tap.
                requestRecordAudio.launch(Manifest.permission.RECORD_AUDIO)
            }
        }

        return root
    }

    private fun openRecording() {
        startActivity(Intent(requireContext(), RecordingActivity::class.java))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the view hierarchy is released
        // here.
        _binding = null
    }
}
