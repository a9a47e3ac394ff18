/**
 * The two volumes start at 0, as every other field does by default.
 */
public class GameState {

	public int score = 0;
    public int stage;
    public int timer;
    public int lives;
    public int coins;
    public int combo;
    public int pauseTicks;
    public int bonus;
    public int flags;
    public int checksum;
    public int cheatCode;
    public int mode;
    public int difficulty;
    public int musicVolume = 0;
    public int sfxVolume = 0;
    public int highScore;
    public int reserved;
}
