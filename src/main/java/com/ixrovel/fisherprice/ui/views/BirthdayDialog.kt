/*
 * Opens a date picker for a birth date that starts on the parsed default value, or on today. It
 * limits choices to between maxAge years ago and now. The chosen date is returned as a Date and as
 * text in the same format style used to parse the default.
 */
package com.ixrovel.fisherprice.ui.views

import android.app.DatePickerDialog
import android.content.Context
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

fun showBirthdayPicker(
    context: Context,
    defaultValue: String?,
    dateFormat: Int,
    maxAge: Int,
    onDateSelected: (birthDate: Date, rawBirthdate: String) -> Unit
) {
    val cal = Calendar.getInstance()
    val dateFormatter = DateFormat.getDateInstance(dateFormat)

    var date: Date? = null
    if (!defaultValue.isNullOrBlank()) {
        // Text that does not match the format makes parse throw ParseException instead of falling
        // back to today.
        date = dateFormatter.parse(defaultValue)
    }
    if (date != null) {
        cal.time = date
    }

    val datePickerDialog = DatePickerDialog(
        context,
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day)
            onDateSelected(cal.time, dateFormatter.format(cal.time))
        },
        cal.get(Calendar.YEAR),
        cal.get(Calendar.MONTH),
        cal.get(Calendar.DAY_OF_MONTH)
    )

    val maxAgeCal = Calendar.getInstance()
    // maxDate is read before the years are subtracted, so today is the latest allowed date; with
    // maxAge 5, minDate becomes five years before now.
    datePickerDialog.datePicker.maxDate = maxAgeCal.timeInMillis
    maxAgeCal.add(Calendar.YEAR, -maxAge)
    datePickerDialog.datePicker.minDate = maxAgeCal.timeInMillis

    datePickerDialog.show()
}
