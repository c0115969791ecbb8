package com.dortaria.yasilelm;

/**
 * Fragments declaring permissions that must be granted before they open.
 */
public interface PermissionsFragment {

    /**
     * Defines all permissions that are required to have in order to open this fragment.
     * Should return a list of Manifest.permission's
     * eg {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}
     */
    public String[] requiredPermissions();

}
