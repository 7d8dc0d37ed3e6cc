// Stand-in for Unity's UnityPlayer, so that the plug-in compiles and runs outside a Unity game.
// It holds only the member that the plug-in reads; the host sets it to the game's running Activity.
// A game build gets the real class from Unity, and the plug-in's jar leaves this one out.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer
{
	public static Activity currentActivity;
}
