package listener;

import ir.elnetec.followland.model.InstagramUser;

public interface OnUserClickListener {
    void onClick(InstagramUser user);
}
