// Stand-in for AndroidAutoSize's Subunits (me.jessyan.autosize.unit), a library no registry here
// serves: the less common layout unit that is scaled with the screen.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    PT,
    IN,
    MM
}
