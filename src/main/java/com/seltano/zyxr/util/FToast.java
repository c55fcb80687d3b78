/*
 * Shows a toast for a short or long duration; showLong sets the text after creating the toast
 * instead of passing it to makeText.
 */
package com.seltano.zyxr.util;

import android.content.Context;
import android.widget.Toast;

public class FToast {

    public static void show(Context context,String msg){
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }


    public static void showLong(Context context, String msg){

        Toast toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
        toast.setText(msg);
        toast.show();
    }
}
