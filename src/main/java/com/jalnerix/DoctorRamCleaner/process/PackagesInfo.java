/*
 * Loads the installed applications from the package manager once, at construction, then searches
 * that cached list linearly by process name. Every later getInfo call only reads this list.
 */
package com.jalnerix.DoctorRamCleaner.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {

	/**
	 * Raw list of ApplicationInfo entries, fixed after construction; getInfo casts each element
	 * back.
	 */
	private List appList;

    public PackagesInfo(Context context){
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        appList = packageManager.getInstalledApplications(0);
    }
	
	/**
	 * The target argument goes unused here; this overload only adds metadata to each entry.
	 */
	public PackagesInfo(Context context, String target) {
		
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

	}
	
    // Finds the installed application whose process name matches the given one.
    public ApplicationInfo getInfo(String target) {

    	ApplicationInfo seekTarget = null;
    	String processName = null;
    	
    	if(target != null){
	        Iterator listI = appList.iterator();
	        
	        while (listI.hasNext()) {
	        	seekTarget = (ApplicationInfo)listI.next();
	        	processName = seekTarget.processName;
					        	
		        // The first match in list order wins; a null target or no match returns null.
		        if(target.equals(processName)){
		        	Log.d("SHORT: ", target + " " + processName);
		        	return seekTarget;
		        }
	        }	        
        }	        
        return null;
	} 
}
