package spades.freegame;

public class main extends android.app.Activity {
}
