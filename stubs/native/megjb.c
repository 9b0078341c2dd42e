/* Stand-in for the Unicom SDK's native library megjb (System.loadLibrary("megjb") in MyAppcation): empty. */
