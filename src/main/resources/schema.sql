CREATE TABLE IF NOT EXISTS eb_s_todo (
	todo_cd VARCHAR(32) PRIMARY KEY,
	todo_title VARCHAR(255),
	todo_title_no VARCHAR(32),
	insert_user_cd VARCHAR(100),
	insert_datetime TIMESTAMP,
	update_datetime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS eb_s_todo_check_item (
	check_item_cd VARCHAR(32) PRIMARY KEY,
	todo_cd VARCHAR(32),
	check_item_no VARCHAR(32),
	check_item VARCHAR(255),
	state_flg VARCHAR(1),
	insert_datetime TIMESTAMP,
	update_datetime TIMESTAMP
);
