package com.weldanex.pto.custom.models

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * A school level shown as an expandable group of its classes; title and items come from
 * ExpandableGroup.
 */
class Sekolah(title: String, items: List<Kelas>, val icon: Int) : ExpandableGroup<Kelas>(title, items)
