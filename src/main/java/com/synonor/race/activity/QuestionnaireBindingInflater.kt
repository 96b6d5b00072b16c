/*
 * Acts as a function value that builds the questionnaire screen's view binding. It calls the
 * generated static inflate method by reflection with the activity's inflater and sets the result's
 * root as the content view. Every call inflates a fresh binding and replaces the content view.
 */
package com.synonor.race.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.synonor.race.databinding.MatchActivityQuestionnaireLayoutBinding

class QuestionnaireBindingInflater(private val activity: Activity) : () -> MatchActivityQuestionnaireLayoutBinding {
    override fun invoke(): MatchActivityQuestionnaireLayoutBinding {
        return (MatchActivityQuestionnaireLayoutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as MatchActivityQuestionnaireLayoutBinding).also {
            activity.setContentView(it.root)
        }
    }
}
