// Stand-in of Citizens.
package net.citizensnpcs.api.trait;

public @interface TraitName {

    String value();
}
