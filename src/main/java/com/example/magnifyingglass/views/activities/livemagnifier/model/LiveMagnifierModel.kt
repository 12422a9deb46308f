/*
 * Holds one tool entry: a nullable icon id, a display name and a selected flag.
 */
package com.example.magnifyingglass.views.activities.livemagnifier.model

data class LiveMagnifierModel (
    var icon: Int? = null,
    var iconName: String="",
    val isSelected:Boolean=false
)
