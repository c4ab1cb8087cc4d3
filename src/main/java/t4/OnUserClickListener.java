package t4;

import ir.elnetec.followland.model.InstagramUser;

public interface OnUserClickListener {
    void onClick(InstagramUser user);
}
