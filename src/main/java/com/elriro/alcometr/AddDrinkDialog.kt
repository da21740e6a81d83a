/*
 * Shows a dialog where the user sets a drink's strength and volume and passes them to the host
 * activity when OK is pressed. The strength comes from a seek bar in 0.5 % steps or from a list in
 * 0.1 % steps, and the volume comes from a second seek bar. onCreateDialog inflates the form and
 * builds the dialog, and onStart then finds the views, shows the starting values and attaches the
 * listeners, so the view fields exist only after onStart. gradus and volume are shared state:
 * every listener writes them and the OK handler reads them. The drink name is looked up again from
 * gradus after each change.
 */
package com.elriro.alcometr

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

class AddDrinkDialog : DialogFragment(), DialogInterface.OnClickListener {
    private lateinit var formView: View
    private lateinit var dialogBuilder: AlertDialog.Builder
    private lateinit var gradusSeekBar: SeekBar
    private lateinit var gradusCard: CardView
    private lateinit var drinkNameTextView: TextView
    private lateinit var volumeTextView: TextView
    private lateinit var gradusTextView: TextView
    /**
     * Millilitres, taken from the volume bar in onStart, so it stays 0 until then.
     */
    private var volume = 0
    private var gradus = 40.0
    /**
     * Holds 961 labels where index i means i/10 percent, covering 0.0 % to 96.0 %. The same index
     * is gradus*10, which showGradusDialog uses as the checked row.
     */
    private val gradusLabels: Array<String> = Array(961) { i -> "${i.toFloat() / 10} %" }

    override fun onStart() {
        super.onStart()

        gradusTextView = formView.findViewById(R.id.textViewGradus)
        volumeTextView = formView.findViewById(R.id.textViewVolume)
        drinkNameTextView = formView.findViewById(R.id.tvDrinkName)
        gradusCard = formView.findViewById(R.id.cardGradus)
        gradusCard.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showGradusDialog()
            }
        })
        gradusSeekBar = formView.findViewById(R.id.seekBarGradus)
        val volumeSeekBar: SeekBar = formView.findViewById(R.id.seekBarVolume)
        // Progress 0 maps to 10 ml and each step adds 10 ml, so progress 24 gives 250 ml.
        volume = ((volumeSeekBar.progress + 1) * 10)
        // Shows the field's starting strength rather than the bar's position, so the two can
        // differ until the bar is moved.
        gradusTextView.text = getString(R.string.volume_percent, gradus)
        volumeTextView.text = getString(R.string.ml, volume)
        val drinkName = getString(AlcoholCalculator.instance.getDrinkNameResId(gradus))
        drinkNameTextView.text = drinkName
        gradusSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Each step is 0.5 %, so progress 81 gives 405/10 = 40.5 %. This also runs when
                // the list picker sets the bar's progress.
                gradus = (progress * 5).toDouble()/10
                gradusTextView.text = getString(R.string.volume_percent, gradus)
                drinkNameTextView.text = getString(AlcoholCalculator.instance.getDrinkNameResId(gradus))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Not used
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Not used
            }
        })
        volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                volume = (progress + 1) * 10
                volumeTextView.text = getString(R.string.ml, volume)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Not used
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Not used
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached to an activity.
        val inflater = activity!!.layoutInflater
        formView = inflater.inflate(R.layout.dialog_add_drink, null)
        // Construct the AlertDialog builder
        dialogBuilder = AlertDialog.Builder(activity)

        val orientation = resources.configuration.orientation
        // The title is set only in portrait mode, which leaves landscape without a title.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            dialogBuilder.setTitle(R.string.add_drink)
        }

        val addDrinkDialog = dialogBuilder.setView(formView)
            // Add action buttons
            .setPositiveButton(android.R.string.ok, this@AddDrinkDialog)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        return addDrinkDialog
    }

    /**
     * The name is rebuilt from the current gradus. The cast throws if the host activity is not an
     * OutputTimeActivity.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val drinkName = getString(AlcoholCalculator.instance.getDrinkNameResId(gradus))
        (activity as OutputTimeActivity).addDrink(drinkName, gradus, volume)
    }

    private fun showGradusDialog() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!)
        builder.setTitle(R.string.alcohol_by_volume)
        builder.setSingleChoiceItems(gradusLabels,
            (gradus*10).toInt(),
            gradusDialogListener()
        )
        builder.create().show()
    }

    private fun gradusDialogListener(): DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // The seek bar moves in 0.5 % steps while the list moves in 0.1 % steps, so the index
            // is divided by 5 (e.g. 42.3 % puts the bar at 84, that is 42.0 %). Moving the bar
            // fires onProgressChanged, which rewrites gradus from progress, so gradus is set after
            // it and the picked tenth is kept.
            gradusSeekBar.progress = which/5
            gradus = which.toDouble()/10
            gradusTextView.text = getString(R.string.volume_percent, gradus)
            drinkNameTextView.text = getString(AlcoholCalculator.instance.getDrinkNameResId(gradus))

            // Closes only the strength list; the add-drink dialog stays open.
            dialog?.dismiss()
        }
    }

    companion object {
        /**
         * These setters change only the fields; the text views are not refreshed until a listener
         * next runs.
         */
        @JvmStatic fun setGradus(dialog: AddDrinkDialog, value: Double) { dialog.gradus = value }
        @JvmStatic fun getGradus(dialog: AddDrinkDialog) = dialog.gradus
        /**
         * These view getters read lateinit fields, so calling them before onStart throws.
         */
        @JvmStatic fun getGradusTextView(dialog: AddDrinkDialog) = dialog.gradusTextView
        @JvmStatic fun getDrinkNameTextView(dialog: AddDrinkDialog) = dialog.drinkNameTextView
        @JvmStatic fun getGradusSeekBar(dialog: AddDrinkDialog) = dialog.gradusSeekBar
        @JvmStatic fun setVolume(dialog: AddDrinkDialog, value: Int) { dialog.volume = value }
        @JvmStatic fun getVolume(dialog: AddDrinkDialog) = dialog.volume
        @JvmStatic fun getVolumeTextView(dialog: AddDrinkDialog) = dialog.volumeTextView
        @JvmStatic fun getDialogBuilder(dialog: AddDrinkDialog) = dialog.dialogBuilder
        @JvmStatic fun showGradusPicker(dialog: AddDrinkDialog) = dialog.showGradusDialog()
    }
}
