/*
 * Declares two AdInitalize overloads: one takes only a Context, and one also takes ad placement
 * arguments.
 */
package app.torrino.android.ads

import android.content.Context
import android.widget.RelativeLayout

class AdClassView {
   fun  AdInitalize(context: Context, adId: String, alignment: String, topView: RelativeLayout, bottomView: RelativeLayout){

   }
    fun  AdInitalize(context: Context){

    }
}
