/*
 * One report category: its display name and whether it is selected.
 */
package com.cysabex.socialize.commmon.ui

import java.io.Serializable

class ReportModel(var name: String, var checked: Boolean) : Serializable
